/*
 * Declares the authentication endpoints as Retrofit calls that return RxJava2 Observables, with
 * @Body objects serialized by the Gson converter that ApiManager installs.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.request.Login
import com.pelvavo.data.net.request.LoginFacebook
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.request.Reset
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.LoginFacebookResponse
import com.pelvavo.data.net.response.user.ResetPasswordResponse
import com.pelvavo.data.net.response.user.UserGuestInfo

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {

    @POST("/api/connexionapp/")
    fun login(@Body dataLogin: Login): Observable<LogInUpResponse>

    @POST("/api/account/facebook")
    fun loginFacebook(@Body dataLoginfb: LoginFacebook): Observable<LoginFacebookResponse>

    @POST("/api/signup")
    fun register(@Body dataRegister: Register): Observable<LogInUpResponse>

    @POST("/api/reset-password")
    fun reset(@Body dataReset: Reset): Observable<ResetPasswordResponse>

    /**
     * No path in the annotation, so the caller passes the URL and any query data in it. A relative
     * value resolves against the base URL and an absolute one replaces it.
     */
    @POST
    fun signupAuto(@Url url: String): Observable<UserGuestInfo>

    /**
     * Sent as a form-encoded body with userid and token fields, unlike the JSON bodies of the
     * other calls here.
     */
    @FormUrlEncoded
    @POST("/deletetokentodb/")
    fun deleteToken(@Field("userid") userid: String, @Field("token") token: String): Observable<ResponseBody>
}
