/*
 * Result of an unfollow request: a message, or an error text.
 */
package com.pelvavo.ui.features.follow

sealed class UnFollowUserState {
    class OnSuccess (val msg:String):UnFollowUserState()
    class OnError(val error:String):UnFollowUserState()
}
