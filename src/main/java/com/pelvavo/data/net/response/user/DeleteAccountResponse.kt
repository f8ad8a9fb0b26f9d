/*
 * Holds two nullable strings, msg and message, as a value.
 */
package com.pelvavo.data.net.response.user

data class DeleteAccountResponse(
    val msg: String?,
    val message: String?
)
