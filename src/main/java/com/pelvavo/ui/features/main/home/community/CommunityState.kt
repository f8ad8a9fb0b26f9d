/*
 * Result of a community fetch: either an error message or the loaded list of posts.
 */
package com.pelvavo.ui.features.main.home.community

import com.pelvavo.data.net.response.community.CommunityResponse

sealed class CommunityState {
    class OnError(val error: String) : CommunityState()
    class OnSuccess(val response: List<CommunityResponse>) : CommunityState()
}
