/*
 * Result of a tipsters request: an error message or the loaded response.
 */
package com.pelvavo.ui.features.main.home.tipsters

import com.pelvavo.data.net.response.dashboard.TipstersResponse

sealed class TipstersState {
    class OnError(val error: String) : TipstersState()
    class OnSuccess(val response: TipstersResponse) : TipstersState()
}
