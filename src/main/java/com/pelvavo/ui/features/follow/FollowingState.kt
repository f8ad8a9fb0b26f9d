/*
 * Result of loading a following list: the response, or an error message.
 */
package com.pelvavo.ui.features.follow

import com.pelvavo.data.net.response.follow.FollowingResponse

sealed class FollowingState {
    class OnSuccess (val following:FollowingResponse):FollowingState()
    class OnError(val error:String):FollowingState()
}
