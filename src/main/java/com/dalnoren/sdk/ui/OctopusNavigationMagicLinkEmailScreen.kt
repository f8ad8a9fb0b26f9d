/*
 * Lets a navigation destination show the magic link email screen, handing it only the stored
 * navigation controller.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailScreen

internal class OctopusNavigationMagicLinkEmailScreen(private val navController: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        MagicLinkEmailScreen(navController = navController)
    }
}
