/*
 * Result of loading featured matches: OnSuccess carries a possibly null HotMatchResponse, and
 * OnError carries a message.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.home.HotMatchResponse

sealed class FeaturedMatchesState {
    class OnSuccess(val response: HotMatchResponse?) : FeaturedMatchesState()
    class OnError(val error: String) : FeaturedMatchesState()

}
