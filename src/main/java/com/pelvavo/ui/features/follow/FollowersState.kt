/*
 * Outcome of a followers fetch: the whole response on success, or an error message.
 */
package com.pelvavo.ui.features.follow

import com.pelvavo.data.net.response.follow.FollowersResponse

sealed class FollowersState {
    class OnSuccess(val followers: FollowersResponse) : FollowersState()
    class OnError(val error: String) : FollowersState()
}
