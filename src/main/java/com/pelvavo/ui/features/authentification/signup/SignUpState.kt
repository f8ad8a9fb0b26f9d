/*
 * Lists the outcomes SignUpViewModel reports to SignUpFragment: a logged-in response, a guest
 * profile, an error message, or loading.
 */
package com.pelvavo.ui.features.authentification.signup

import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.UserGuestInfo

sealed class SignUpState {
    class OnSuccess(val response: LogInUpResponse) : SignUpState()
    class OnSuccessUserGuest(val response: UserGuestInfo) : SignUpState()
    class OnError(val error: String) : SignUpState()
    class OnLoading : SignUpState()
}
