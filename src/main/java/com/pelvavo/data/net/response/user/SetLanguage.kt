package com.pelvavo.data.net.response.user

/**
 * The server's reply: message is "OK" when the call went through.
 */
data class SetLanguage(
    val message: String
)
