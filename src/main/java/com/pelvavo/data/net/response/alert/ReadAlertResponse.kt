package com.pelvavo.data.net.response.alert

/**
 * The server's reply once the alerts are marked as read: message is "OK" when done.
 */
data class ReadAlertResponse(
    val message: String?
)
