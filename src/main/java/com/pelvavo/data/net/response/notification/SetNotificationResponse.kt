package com.pelvavo.data.net.response.notification

/**
 * The server's reply: message is "OK" when the call went through.
 */
data class SetNotificationResponse(
    val message: String
)
