/*
 * Outcomes of a reset request: loading, or success or error carrying a message to show.
 */
package com.pelvavo.ui.features.authentification.resetPassword

sealed class ResetPasswordState {
    class OnLoading : ResetPasswordState()
    class OnSuccess(val response: String) : ResetPasswordState()
    class OnError(val error: String) : ResetPasswordState()
}
