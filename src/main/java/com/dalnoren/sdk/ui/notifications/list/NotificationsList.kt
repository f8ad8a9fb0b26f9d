/*
 * Renders a notifications screen as a pull-to-refresh lazy list that reads everything from a view
 * model's state and sends every user action back to it. The list holds an optional
 * push-notification toggle row, an empty-state item and one row per notification, each followed by
 * a divider. A local flag mirrors whether the system lets the app post notifications and is read
 * again on every resume. Only when that flag is true and the settings are loaded does the toggle
 * row appear.
 */
package com.dalnoren.sdk.ui.notifications.list

import com.dalnoren.sdk.ui.components.OctopusThemePreview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.octopusEmptyItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.notifications.components.NotificationItem
import org.koin.androidx.compose.koinViewModel

@Composable
public fun NotificationsList(modifier: Modifier = Modifier, pullToRefresh: Boolean = true) {
    OctopusContent {
        // Koin resolves the view model from the current ViewModelStoreOwner, so recomposition
        // keeps the same instance.
        val viewModel: NotificationsListViewModel = koinViewModel()
        // Collection pauses while the lifecycle is below STARTED, and state keeps its last value
        // meanwhile.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()
        val context = LocalContext.current
        val inspectionMode = LocalInspectionMode.current
        // The system notification setting can't be queried in previews
        var isAppNotificationsEnabled by remember {
            // remember has no keys, so this runs once when the composable enters composition, and
            // later updates come only from the resume effect.
            mutableStateOf(
                if (inspectionMode) true
                else NotificationManagerCompat.from(context).areNotificationsEnabled()
            )
        }
        // Read again on each resume: the user may have changed it in the system settings meanwhile
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // Skipped in previews so the initial true stays.
            if (!inspectionMode) isAppNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        Box(
            modifier = modifier.fillMaxSize().background(OctopusTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // Remembered per viewModel so the callback keeps the same identity across
            // recompositions.
            val refresh: () -> Unit = remember(viewModel) { { viewModel.refresh() } }
            OctopusPullToRefresh(
                isRefreshing = state.isRefreshing,
                onRefresh = refresh,
                modifier = Modifier.fillMaxSize(),
                enabled = pullToRefresh,
            ) {
                LazyColumn(
                    state = lazyListState,
                ) {
                    // The community's push setting, offered once it is loaded and while the system lets
                    // the app notify.
                    if (state.notificationsSettings != null && isAppNotificationsEnabled) {
                        // The fixed key keeps this row's identity when the notification items
                        // below it change.
                        item(key = "pushNotifications") {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .toggleable(state.isPushNotificationEnabled, onValueChange = { viewModel.togglePushNotification() })
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.notifications_list_enable_push_notifications),
                                    modifier = Modifier.weight(1f),
                                    style = OctopusTheme.typography.body2,
                                    color = OctopusTheme.colorScheme.gray900,
                                )
                                // onCheckedChange is null, so the Switch only shows the value. The
                                // Row's toggleable handles taps and accessibility, and every tap
                                // calls togglePushNotification whatever the new value.
                                Switch(checked = state.isPushNotificationEnabled, onCheckedChange = null)
                            }
                        }
                    }
                    // An empty list that is still loading shows nothing here. Once isLoading is
                    // false with zero notifications, the empty item appears, below the toggle row
                    // if that row is shown.
                    if (!state.isLoading && state.notifications.isEmpty()) {
                        octopusEmptyItem(iconContent = EmptyNotificationsIcon, text = R.string.notifications_list_empty)
                    }
                    // Items are keyed by id so rows keep their state across refreshes; ids must be
                    // unique in the list, since LazyColumn rejects duplicate keys.
                    items(state.notifications, key = Notification::id) { notification ->
                        val onAuthorClick =
                            remember(viewModel) {
                                { author: Author ->
                                    viewModel.navigateToProfile(author)
                                }
                            }
                        // Keyed on the notification as well, so a replaced object with the same id
                        // gets a lambda that captures the new one. onAuthorClick needs only
                        // viewModel because the author arrives as an argument.
                        val onClick = remember(viewModel, notification) {
                            { viewModel.navigateToNotificationItem(notification) }
                        }
                        NotificationItem(
                            notification = notification,
                            onProfileClick = onAuthorClick,
                            modifier = Modifier
                                .fillMaxWidth(),
                            onClick = onClick,
                        )

                        // Drawn after every row, the last one included.
                        HorizontalDivider(color = OctopusTheme.colorScheme.gray100)
                    }
                }
            }
        }
    }
}

/**
 * Runs in inspection mode, where the push-toggle row depends only on the loaded settings and not
 * on the system setting.
 */
@OctopusThemePreview
@Composable
private fun NotificationsListPreview() {
    OctopusTheme {
        NotificationsList()
    }
}
