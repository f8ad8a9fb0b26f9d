/*
 * Plain class, not data, so instances compare by identity rather than by msg and token.
 */
package com.pelvavo.data.net.response.user

class LoginFacebookResponse(
    val msg: String,
    val token:String
)
