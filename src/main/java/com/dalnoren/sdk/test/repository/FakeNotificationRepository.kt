/*
 * In-memory notification repository with two state flows: one for the settings, starting as
 * Settings.Notifications(true), and one for the list, starting as MockNotifications.all. The fetch
 * methods return the current flow values wrapped in Success and never fail. markAsRead,
 * setNotificationsSettings and the test helpers write to the flows, so anything collecting the
 * get...Flow methods sees each change. The class is open, so any of these methods can be
 * overridden.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.test.mock.MockNotifications
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

open class FakeNotificationRepository : NotificationRepository {
    private val _notificationsSettings = MutableStateFlow<Settings.Notifications?>(Settings.Notifications(true))
    /**
     * asStateFlow hands out a read-only view, so callers can observe the settings but only this
     * class can change them.
     */
    override fun getNotificationsSettingsFlow(): Flow<Settings.Notifications?> = _notificationsSettings.asStateFlow()

    private val _notifications = MutableStateFlow(MockNotifications.all)
    override fun getNotificationsFlow(): Flow<List<Notification>> = _notifications.asStateFlow()

    /**
     * markdownText is ignored and the current list is returned unchanged.
     */
    override suspend fun fetchNotifications(markdownText: Boolean): OctopusResult<List<Notification>, Nothing> {
        return OctopusResult.Success(_notifications.value)
    }

    override suspend fun markAsRead(notifications: List<Notification>, isRead: Boolean): OctopusResult<Unit, Nothing> {
        _notifications.update { currentList ->
            currentList.map {
                // Matching uses Notification equality, so a passed item counts only if it equals
                // the stored one exactly. With isRead = true, the matching unread items become
                // read and all others are copied over unchanged.
                if (notifications.contains(it)) {
                    it.copy(isRead = isRead)
                } else {
                    it
                }
            }
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun deleteNotifications() {
        // No-op
    }

    override suspend fun fetchNotificationsSettings(): OctopusResult<Settings.Notifications?, Nothing> {
        return OctopusResult.Success(_notificationsSettings.value)
    }

    override suspend fun setNotificationsSettings(settings: Settings.Notifications): OctopusResult<Settings.Notifications, Nothing> {
        _notificationsSettings.update { settings }
        return OctopusResult.Success(settings)
    }

    // Test helpers
    fun clearNotifications() {
        _notifications.value = emptyList()
    }

    fun addNotification(notification: Notification) {
        // Appends to the end without checking for duplicates.
        _notifications.update { it + notification }
    }

    fun setNotifications(notifications: List<Notification>) {
        _notifications.value = notifications
    }

    /**
     * For three notifications with one already read, this returns 2.
     */
    fun getUnreadCount(): Int {
        return _notifications.value.count { !it.isRead }
    }
}
