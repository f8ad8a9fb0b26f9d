/*
 * Shows the delete account screen as a navigation destination. The animation scope and back stack
 * entry are unused, so the stored navigation controller is the screen's only input.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountScreen

internal class DeleteAccountDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        DeleteAccountScreen(
            navController = navController
        )
    }
}
