/*
 * Wraps the authentication calls of ApiManager's authService and returns each Observable as it
 * comes back. Each method hands its request object straight to the service. The guest sign-up is
 * the only call that builds its own request, as a full URL.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.request.Login
import com.pelvavo.data.net.request.LoginFacebook
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.request.Reset
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.LoginFacebookResponse
import com.pelvavo.data.net.response.user.ResetPasswordResponse
import com.pelvavo.data.net.response.user.UserGuestInfo
import com.pelvavo.data.net.retrofit.ApiManager
import io.reactivex.Observable

class AuthDataManager {

    /**
     * Fetched from ApiManager.getInstance() when the manager is created; every method here reaches
     * the network through it.
     */
    private val apiManager = ApiManager.getInstance()


    fun login(login: Login): Observable<LogInUpResponse> {
        return apiManager.authService.login(login)
    }

    fun register(register: Register): Observable<LogInUpResponse> {
        return apiManager.authService.register(register)
    }


    fun reset(reset: Reset): Observable<ResetPasswordResponse> {
        return apiManager.authService.reset(reset)
    }

    fun loginFacebook(loginfb: LoginFacebook): Observable<LoginFacebookResponse> {
        return apiManager.authService.loginFacebook(loginfb)
    }

    /**
     * signup auto to get connected as guest
     */
    fun signUpAuto(deviceID: String, ip: String, platform: String, lang: String): Observable<UserGuestInfo> {
        // The four arguments are placed into the query string as given, with the platform under
        // the key plateforme, and the finished URL is passed whole to signupAuto.
        val url = "https://betting-app.example/mobile/web/fr/signup/auto?deviceid=$deviceID&ip=$ip&plateforme=$platform&lang=$lang"
        return apiManager.authService.signupAuto(url)
    }
}
