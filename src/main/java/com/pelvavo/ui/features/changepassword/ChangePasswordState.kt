/*
 * Sealed outcome of a password change: a success message or an error message.
 */
package com.pelvavo.ui.features.changepassword

sealed class ChangePasswordState {
    class onSuccess(val msg: String) : ChangePasswordState()
    class onError(val error: String) : ChangePasswordState()
}
