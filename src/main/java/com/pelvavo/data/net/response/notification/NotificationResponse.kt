package com.pelvavo.data.net.response.notification

/**
 * Server envelope for notifications.
 */
data class NotificationResponse(
    val message: String,
    val result: List<NotificationBody>
)
