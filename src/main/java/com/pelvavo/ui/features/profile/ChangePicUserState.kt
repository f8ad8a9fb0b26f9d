/*
 * Result of a picture change: a message or error text.
 */
package com.pelvavo.ui.features.profile

sealed class ChangePicUserState {
    class onSuccess(val msg: String) : ChangePicUserState()
    class onError(val error: String) : ChangePicUserState()

}
