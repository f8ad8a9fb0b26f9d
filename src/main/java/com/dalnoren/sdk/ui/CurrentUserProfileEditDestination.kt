/*
 * Shows the edit screen for the current user's profile. It reads which field to focus from the
 * back stack entry's typed route and passes that field to the screen along with the stored
 * navigation controller.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditScreen

internal class CurrentUserProfileEditDestination(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute decodes the entry's arguments into the CurrentUserProfileEdit route class, so
        // this destination must be registered under that route type for focusedField to decode.
        val destination = backStackEntry.toRoute<OctopusDestination.CurrentUserProfileEdit>()
        CurrentUserProfileEditScreen(
            navController = navController,
            field = destination.focusedField
        )
    }
}
