/*
 * Serializable settings record; fields absent when decoding take their defaults, so push
 * notifications start enabled.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
data class SettingsData(
    val notifications: Notifications = Notifications(),
) {
    @Serializable
    data class Notifications(
        val pushEnabled: Boolean = true
    )
}
