/*
 * Wraps navigation content in OctopusTheme and ignores the back stack entry, so each wrapped
 * destination renders themed.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

private val OctopusNavigationLambda1: @Composable AnimatedVisibilityScope.(
    NavBackStackEntry,
    @Composable () -> Unit
) -> Unit = { _, content ->
    OctopusTheme(content = content)
}
