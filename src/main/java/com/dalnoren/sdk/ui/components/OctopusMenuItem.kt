/*
 * One menu entry: its label, click action, optional composable icons and enabled flag (default
 * true).
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable

data class OctopusMenuItem(
    val text: String,
    val onClick: () -> Unit,
    val leadingIcon: (@Composable () -> Unit)? = null,
    val trailingIcon: (@Composable () -> Unit)? = null,
    val enabled: Boolean = true,
)
