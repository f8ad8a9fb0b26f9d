/*
 * Drives the notifications list screen through one UiState flow, fed by two collectors on the
 * repository's notifications and settings flows that init starts before the first refresh. refresh
 * only triggers repository fetches and changes the loading flags. The list and settings reach the
 * state through those collectors, except after a push toggle, which writes the returned settings
 * directly. Opening an item marks it read and emits a click event in the background while
 * navigation happens at once.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NotificationsListViewModel(
    commonParameters: CommonParameters,
    private val notificationRepository: NotificationRepository,
) : OctopusViewModel(commonParameters) {

    /**
     * Every write uses update with a one-field copy, so the collectors and launched jobs change
     * only their own fields.
     */
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            notificationRepository.getNotificationsFlow().collect { notifications ->
                _state.update {
                    it.copy(notifications = notifications)
                }
            }
        }
        viewModelScope.launch {
            notificationRepository.getNotificationsSettingsFlow().collect { settings ->
                _state.update {
                    it.copy(notificationsSettings = settings)
                }
            }
        }

        // Passing false clears the initial isRefreshing = true, so the first load shows isLoading
        // rather than the pull-to-refresh indicator.
        refresh(false)
    }

    fun refresh(showRefresh: Boolean = true) {
        viewModelScope.launch {
            _state.update {
                it.copy(isRefreshing = showRefresh)
            }

            // The fetches run one after the other and their results are not read here; both finish
            // before the flags are cleared.
            notificationRepository.fetchNotifications()
            notificationRepository.fetchNotificationsSettings()

            _state.update {
                it.copy(isLoading = false, isRefreshing = false)
            }
        }
    }

    fun togglePushNotification() {
        // Without loaded settings there is nothing to flip, so the call does nothing.
        val notificationsSettings = _state.value.notificationsSettings ?: return
        viewModelScope.launch {
            when (
                val result = notificationRepository.setNotificationsSettings(
                    settings = notificationsSettings.copy(
                        pushEnabled = !notificationsSettings.pushEnabled
                    )
                )
            ) {
                is OctopusResult.Success -> {
                    _state.update {
                        // The returned data replaces the local settings; if it is not a
                        // Settings.Notifications, the cast yields null, which reads as push
                        // disabled.
                        it.copy(notificationsSettings = result.data as? Settings.Notifications)
                    }
                }

                is OctopusResult.Failure -> showError(result)
            }
        }
    }

    fun navigateToNotificationItem(notification: Notification) {
        // Marking as read and emitting the event run in the background; the navigation below does
        // not wait for them.
        viewModelScope.launch {
            notificationRepository.markAsRead(notification)
            eventRepository.emitEvent(
                OctopusEvent.NotificationClicked(
                    notification.id,
                    notification.action?.itemId
                )
            )
        }
        when (val action = notification.action) {
            is Notification.Action.Comment -> {
                navigateTo(
                    OctopusDestination.CommentDetails(
                        commentId = action.itemId,
                        focusReplyInputField = true,
                    )
                )
            }

            is Notification.Action.Post -> {
                navigateTo(
                    OctopusDestination.PostDetails(
                        action.itemId,
                        origin = OctopusDestination.Origin.SDK,
                    )
                )
            }

            is Notification.Action.Reply -> {
                // A reply opens its parent comment, passing the reply id alongside.
                navigateTo(
                    OctopusDestination.CommentDetails(
                        commentId = action.parentId,
                        replyId = action.itemId,
                        focusReplyInputField = true,
                    )
                )
            }

            // Without an action the notification is still marked read and reported, but nothing
            // opens.
            null -> Unit
        }
    }

    data class UiState(
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = true,
        val notificationsSettings: Settings.Notifications? = null,
        val notifications: List<Notification> = emptyList(),
        val error: UiText? = null,
    ) {
        /**
         * This is computed at construction, and copy builds a new instance, so it follows each
         * settings change; null settings give false.
         */
        val isPushNotificationEnabled: Boolean = notificationsSettings?.pushEnabled ?: false
    }
}
