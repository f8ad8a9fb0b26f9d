/*
 * Shows the screen explaining how to report content as a navigation destination. Neither the
 * animation scope nor the back stack entry is read, and only the stored navigation controller is
 * forwarded to the screen.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.report.HowToReportContentScreen

internal class HowToReportContentDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        HowToReportContentScreen(
            navController = navController
        )
    }
}
