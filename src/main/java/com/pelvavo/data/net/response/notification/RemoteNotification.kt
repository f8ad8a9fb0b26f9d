package com.pelvavo.data.net.response.notification

/**
 * A notification coming from the server; every field is nullable and defaults to null.
 */
data class RemoteNotification(
    var eventID: Int? = null,
    var sportType: String? = null,
    var type: String? = null
)
