/*
 * Shows the about screen as a navigation destination, shaped as the (scope, entry) content lambda.
 * The animation scope and back stack entry are ignored, and only the stored controller reaches the
 * screen.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.about.AboutScreen

internal class AboutDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        AboutScreen(
            navController = navController
        )
    }
}
