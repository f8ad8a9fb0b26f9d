/*
 * Shows the settings screen as a navigation destination. It passes the stored navigation
 * controller through and ignores both the animation scope and the back stack entry.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.SettingsScreen

internal class SettingsDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        SettingsScreen(
            navController = navController
        )
    }
}
