/*
 * Contract for notifications and their settings: the Flow getters expose values to observe, while
 * the suspend calls fetch, change or delete them. All of the suspend calls except
 * deleteNotifications return an OctopusResult.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getNotificationsFlow(): Flow<List<Notification>>
    fun getNotificationsSettingsFlow(): Flow<Settings.Notifications?>
    suspend fun fetchNotifications(markdownText: Boolean = true): OctopusResult<Any, *>
    suspend fun deleteNotifications()
    /**
     * Wraps the single notification in a one-element list and delegates to the list overload, so
     * implementers write only that one.
     */
    suspend fun markAsRead(
        notification: Notification,
        isRead: Boolean = true
    ): OctopusResult<Any, *> = markAsRead(listOf(notification), isRead)

    suspend fun markAsRead(
        notifications: List<Notification>,
        isRead: Boolean = true
    ): OctopusResult<Any, *>

    /**
     * Success is typed Any? rather than Any, so a successful fetch may carry null.
     */
    suspend fun fetchNotificationsSettings(): OctopusResult<Any?, *>
    suspend fun setNotificationsSettings(settings: Settings.Notifications): OctopusResult<Any, *>
}
