/*
 * Wraps one nullable string, so callers must handle it being absent.
 */
package com.pelvavo.data.net.response.user

data class ResetPasswordResponse(
    val response: String?
)
