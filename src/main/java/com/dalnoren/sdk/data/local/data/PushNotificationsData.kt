package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * The server fields default to null, so serialized input lacking them still decodes.
 */
@Serializable
data class PushNotificationsData(
    val token: String?,
    val serverToken: String? = null,
    val serverInstallId: String? = null,
    val serverUserId: String? = null,
    val serverLanguage: String? = null
)
