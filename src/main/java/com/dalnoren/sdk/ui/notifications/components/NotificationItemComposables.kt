/*
 * Preview that renders NotificationItem with one mock notification picked at random from
 * MockNotifications.all.
 */
package com.dalnoren.sdk.ui.notifications.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockNotifications

@Suppress("FunctionName")
@Composable
internal fun __PREVIEW_NotificationItem() {
    // Both lambda arguments are empty, so the item's callbacks do nothing in this preview.
    NotificationItem(
        MockNotifications.all.random(),
        {},
        {}
    )
}
