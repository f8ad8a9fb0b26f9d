/*
 * Result of a name edit: a message or error text.
 */
package com.pelvavo.ui.features.profile

sealed class EditProfileNameState {
    class onSuccess(val msg: String) : EditProfileNameState()
    class onError(val error: String) : EditProfileNameState()
}
