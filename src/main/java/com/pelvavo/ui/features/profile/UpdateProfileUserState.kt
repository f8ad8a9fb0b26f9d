/*
 * Result of a profile update: a success message or an error text.
 */
package com.pelvavo.ui.features.profile

sealed class UpdateProfileUserState {
    class onSuccess(val msg:String) : UpdateProfileUserState()
    class onError(val error:String) : UpdateProfileUserState()
}
