/*
 * Result of a news fetch: an error message or the parsed news response.
 */
package com.pelvavo.ui.features.main.home.news

import com.pelvavo.data.net.response.dashboard.GetNewsResponse

sealed class GetNewsState {
    class OnError(val error: String) : GetNewsState()
    class OnSuccess(val response: GetNewsResponse) : GetNewsState()
}
