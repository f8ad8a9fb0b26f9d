/*
 * Result of loading the pro button data: the response on success, or an error message.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.home.HomeProResponse

sealed class HomeProButtonState {
    class OnSuccess(val response: HomeProResponse): HomeProButtonState()
    class OnError(val error: String): HomeProButtonState()
}
