/*
 * Holds one menu entry: its title, click action, optional icon and destructive flag.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.ui.graphics.painter.Painter

data class MenuItem(
    val title: String,
    val onClick: () -> Unit,
    val icon: Painter? = null,
    val isDestructive: Boolean = false,
)
