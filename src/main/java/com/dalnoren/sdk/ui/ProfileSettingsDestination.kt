/*
 * Shows the profile settings screen as a navigation destination. It ignores the animation scope
 * and back stack entry and forwards only the stored navigation controller to the screen.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.profile.ProfileSettingsScreen

internal class ProfileSettingsDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        ProfileSettingsScreen(
            navController = navController
        )
    }
}
