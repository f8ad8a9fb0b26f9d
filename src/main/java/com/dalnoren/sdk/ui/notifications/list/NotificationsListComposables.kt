/*
 * Supplies the notifications list's empty-state icon, sized 56 dp and tinted with the theme's
 * gray900 with no content description, plus a preview that draws NotificationsList filling all
 * available space.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

// Icon shown when there are no notifications
internal val EmptyNotificationsIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(56.dp),
        painter = OctopusTheme.icons.notifications.emptyNotifications(),
        tint = OctopusTheme.colorScheme.gray900,
        contentDescription = null
    )
}

@Suppress("FunctionName")
@Composable
internal fun __PREVIEW_NotificationsList_Empty() {
    // Passes false as the positional second argument; the preview's name ties this call to the
    // list's empty state.
    NotificationsList(
        Modifier.fillMaxSize(),
        false,
    )
}
