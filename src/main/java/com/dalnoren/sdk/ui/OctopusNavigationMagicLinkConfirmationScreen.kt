/*
 * Lets a navigation destination show the magic link confirmation screen, handing it only the
 * navigation controller given at construction.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmationScreen

internal class OctopusNavigationMagicLinkConfirmationScreen(private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        MagicLinkConfirmationScreen(navController)
    }
}
