/*
 * Holds two nullable strings, response and userid, as a value.
 */
package com.pelvavo.data.net.response.user

data class ChangePasswordResponse(
    val response: String?,
    val userid: String?
)
