/*
 * Outcome of a web view URL request; unlike its siblings, the subclasses are named onSuccess and
 * onError in lowercase.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.GetUrlForWebViewsResponse

sealed class GetUrlsForWebViewsState {
    class onSuccess(val response: GetUrlForWebViewsResponse) : GetUrlsForWebViewsState()
    class onError(val error: String) : GetUrlsForWebViewsState()

}
