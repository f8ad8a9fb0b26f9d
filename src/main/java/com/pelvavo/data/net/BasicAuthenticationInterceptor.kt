/*
 * Puts a fixed Basic Authorization header on each request sent through the OkHttp chain.
 */
package com.pelvavo.data.net

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicAuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // header() replaces any Authorization value the request already carries.
        builder.header("Authorization", Credentials.basic("prp", "BASIC_AUTH_PASSWORD_PLACEHOLDER"))
        return chain.proceed(builder.build())
    }
}
