/*
 * Wraps settings, which hold only a flag for enabled push notifications.
 */
package com.dalnoren.sdk.domain.model

data class Settings(
    val notifications: Notifications,
) {

    data class Notifications(
        val pushEnabled: Boolean,
    )
}
