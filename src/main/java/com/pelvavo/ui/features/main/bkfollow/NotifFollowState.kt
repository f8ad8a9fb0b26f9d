/*
 * Success carries an untyped response, failure an error message.
 */
package com.pelvavo.ui.features.main.bkfollow

sealed class NotifFollowState {
    class OnSuccess(val response: Any) : NotifFollowState()
    class OnError (val error: String) : NotifFollowState()
}
