/*
 * Result of a follow request: the server reply on success, or an error message.
 */
package com.pelvavo.ui.features.follow

sealed class FollowUserState {
    class OnSuccess(val msg: String) : FollowUserState()
    class OnError(val error: String) : FollowUserState()
}
