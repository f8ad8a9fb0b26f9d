/*
 * Shows the current user's profile avatar, optionally with a badge counting unseen notifications.
 * Inside OctopusContent, the composable gets its view model from Koin, collects its state with
 * lifecycle awareness, and passes the profile to ProfileAvatar, whose click calls
 * viewCurrentUserProfile. A preview renders it inside OctopusTheme at 56 dp.
 */
package com.dalnoren.sdk.ui.profile.current.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import org.koin.compose.viewmodel.koinViewModel

@Suppress("ktlint:standard:function-naming")
@Composable
fun CurrentUserProfileAvatar(
    modifier: Modifier = Modifier,
    showNotificationBadge: Boolean = false,
) {
    OctopusContent {
        val viewModel = koinViewModel<CurrentUserProfileAvatarViewModel>()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause while the screen is stopped.
        val state by viewModel.state.collectAsStateWithLifecycle()

        Box {
            ProfileAvatar(
                profile = state.profile,
                modifier = modifier,
                onClick = viewModel::viewCurrentUserProfile,
            )

            // A null profile counts as zero unseen notifications, so no badge appears until a
            // profile is present.
            val notificationCount = state.profile?.notSeenNotificationsCount ?: 0
            // The badge needs both the caller's flag and a positive count; the flag defaults to
            // false, so the preview shows no badge.
            if (showNotificationBadge && notificationCount > 0) {
                Badge(
                    modifier = Modifier.align(Alignment.TopEnd),
                    containerColor = OctopusTheme.colorScheme.alert,
                    contentColor = OctopusTheme.colorScheme.gray100,
                ) {
                    Text(
                        text = if (notificationCount in 1..99) {
                            notificationCount.toString()
                        } else {
                            "+99"
                        },
                        modifier = Modifier.padding(2.dp),
                        style = OctopusTheme.typography.caption2.medium,
                    )
                }
            }
        }
    }
}

@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CurrentUserProfileAvatarPreview() {
    OctopusTheme {
        CurrentUserProfileAvatar(
            modifier = Modifier.size(56.dp),
        )
    }
}
