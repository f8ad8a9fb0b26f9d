/*
 * Outcome of a delete-follow request: raw response on success, message on error.
 */
package com.pelvavo.ui.features.main.bkfollow

sealed class BankrollDeleteFollowState {
    class OnSuccess(val response: Any) : BankrollDeleteFollowState()
    class OnError(val error: String) : BankrollDeleteFollowState()
}
