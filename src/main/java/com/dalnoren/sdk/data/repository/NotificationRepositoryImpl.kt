/*
 * Keeps the user's notifications and notification settings in step between the remote notification
 * service and local storage. Each fetch or update method calls the service, writes the result to
 * the DAO or settings store, and returns the mapped domain value in OctopusResult.Success. The two
 * flow methods read only local storage, so their observers see the new data once a fetch has
 * written it. Every method that returns OctopusResult sends failures through handleError, which
 * turns gRPC status errors into failure results and rethrows any other exception.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.mapper.NotificationMapper
import com.dalnoren.sdk.data.mapper.SettingsMapper
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class NotificationRepositoryImpl(
    protected val securedDataStore: SecuredDataStore,
    protected val preferencesDataStore: PreferencesDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val notificationDao: NotificationDao,
    private val notificationService: NotificationService,
    private val settingsMapper: SettingsMapper,
    private val notificationMapper: NotificationMapper,
) : NotificationRepository {
    /**
     * Emits again each time the settings store changes, including after fetchNotificationsSettings
     * or setNotificationsSettings writes to it.
     */
    override fun getNotificationsSettingsFlow(): Flow<Settings.Notifications> =
        settingsDataStore.notificationsSettings.map { settingsMapper.toDomain(it) }

    override suspend fun fetchNotificationsSettings(): OctopusResult<Any, *> =
        try {
            val response = notificationService.getNotificationSettings()
            val dataSettings = settingsMapper.toData(response.settings)
            // The settings are stored before the result is built, so the returned value and the
            // flow both come from the same mapped data.
            settingsDataStore.updateNotificationsSettings(dataSettings)
            OctopusResult.Success(settingsMapper.toDomain(dataSettings))
        } catch (e: Exception) {
            handleError(e)
        }

    override suspend fun setNotificationsSettings(settings: Settings.Notifications): OctopusResult<Any, *> =
        try {
            // The settings the server sends back are stored, not the ones passed in, so the local
            // copy follows whatever the server accepted.
            val dataSettings = settingsMapper.toProto(settings)
            val response = notificationService.setNotificationSettings(dataSettings)
            val updatedDomain = settingsMapper.toData(response.settings)
            settingsDataStore.updateNotificationsSettings(updatedDomain)
            OctopusResult.Success(settingsMapper.toDomain(updatedDomain))
        } catch (e: Exception) {
            handleError(e)
        }

    override fun getNotificationsFlow(): Flow<List<Notification>> =
        notificationDao.getAllNotifications().map { list -> list.map(notificationMapper::toDomain) }

    override suspend fun fetchNotifications(markdownText: Boolean): OctopusResult<Any, *> =
        try {
            val userId = securedDataStore.getUser()?.id
            // With no signed-in user the call succeeds with an empty list and sends no request.
            // The locally stored notifications are left as they were.
            if (userId == null) {
                OctopusResult.Success(emptyList<Notification>())
            } else {
                val response = notificationService.getUserNotifications(userId = userId, markdownText = markdownText)
                val notificationsEntity =
                    response.notificationsList
                        .map(notificationMapper::toEntity)
                // Replacing everything makes the local list match this response exactly, so any
                // notification the server left out is removed.
                notificationDao.replaceAllNotifications(notificationsEntity)
                OctopusResult.Success(notificationsEntity.map(notificationMapper::toDomain))
            }
        } catch (e: Exception) {
            handleError(e)
        }

    override suspend fun deleteNotifications() {
        notificationDao.deleteAllNotifications()
    }

    override suspend fun markAsRead(
        notifications: List<Notification>,
        isRead: Boolean,
    ): OctopusResult<Any, *> =
        try {
            val notificationsIds = notifications.map { it.id }
            // Only the IDs the server returns are updated locally. For example, if ids 1, 2 and 3
            // are sent and the server returns only 1 and 3, notification 2 keeps its old read
            // state in the DAO.
            val notificationIds =
                notificationService.markNotificationsAsRead(notificationIds = notificationsIds, isRead = isRead)
                    .notificationIdsList

            notificationDao.updateNotificationsReadStatus(notificationIds, isRead)
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            handleError(e)
        }

    // Logs the error, maps gRPC status errors to failures and rethrows anything else
    private fun handleError(e: Exception): OctopusResult.Failure.Connection {
        Log.e("OctopusRepository", "Error + " + e.message, e)
        // An exception that is not a StatusException is rethrown from inside the caller's catch
        // block, so it reaches the caller of the repository method.
        return when (e) {
            is StatusException -> {
                val code = e.status.code
                // A blank description becomes null, so the failure results get either a real
                // message or none.
                val message = e.status.description?.takeIf { it.isNotEmpty() }

                // Codes with no branch of their own fall into StatusError with their numeric
                // value. For example, INTERNAL gives StatusError(13, message, e).
                when (code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                    else -> OctopusResult.Failure.StatusError(code.value(), message, e)
                }
            }
            else -> throw e
        }
    }
}
