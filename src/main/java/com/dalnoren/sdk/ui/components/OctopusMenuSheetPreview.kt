/*
 * Previews the menu sheet with a logout item and an account deletion item, both with empty click
 * handlers, inside a fixed-height modifier.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

@Preview
@Composable
private fun OctopusMenuSheetPreview() {
    OctopusMenuSheet(
        onDismiss = { },
        menuItems = listOf(
            MenuItem(
                title = "Logout",
                icon = OctopusTheme.icons.settings.logout(),
                onClick = { },
            ),
            MenuItem(
                title = "Delete Account",
                isDestructive = true,
                onClick = { },
            ),
        ),
        modifier = Modifier.height(250.dp),
    )
}
