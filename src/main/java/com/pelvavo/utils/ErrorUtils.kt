/*
 * Turns a failed sign-up request into a message for display by parsing the HTTP error body as a
 * LogInUpResponse and using its msg, falling back to "Error".
 */
package com.pelvavo.utils

import com.google.gson.Gson
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.ui.extension.notNullObject
import retrofit2.HttpException

object ErrorUtils {

    val gson = Gson()

    fun getSignUpErrorMessage(throwable: Throwable): String {
        // Precondition: the throwable must be an HttpException, or this cast throws.
        val httpExceptions = throwable as HttpException
        val responseBody = httpExceptions.response()?.errorBody()
        val jsonMsg = responseBody?.string().toString()
        val logInUpResponse  = gson.fromJson(
                jsonMsg,
                LogInUpResponse::class.java
        )
        var errorMsg:String = "Error"
        if (logInUpResponse.notNullObject()) {
        errorMsg = logInUpResponse.msg ?: errorMsg
        }
        return errorMsg
    }

}
