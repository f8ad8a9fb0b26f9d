/*
 * Shows the current user's profile summary screen. It decodes the back stack entry's typed route
 * to learn which tab to open and hands that index and the stored navigation controller to the
 * screen.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalnoren.sdk.ui.profile.current.summary.CurrentUserProfileSummaryScreen

internal class CurrentUserProfileSummaryDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // selectedTabIndex comes from the CurrentUserProfileSummary route the caller navigated
        // with, so decoding only succeeds when this destination is registered under that route
        // type.
        val destination = backStackEntry.toRoute<OctopusDestination.CurrentUserProfileSummary>()
        CurrentUserProfileSummaryScreen(
            navController = navController,
            selectedTabIndex = destination.selectedTabIndex,
        )
    }
}
