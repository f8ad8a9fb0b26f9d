/*
 * States posted by the sign-in view model and read by SignInFragment: loading, success with a
 * login or Facebook response, or an error string.
 */
package com.pelvavo.ui.features.authentification.signin

import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.LoginFacebookResponse

sealed class SignInState {
    class OnLoading : SignInState()
    class OnSuccess(val response: LogInUpResponse) : SignInState()
    class OnSuccessFacebook(val response: LoginFacebookResponse) : SignInState()
    class OnError(val error: String) : SignInState()
}
