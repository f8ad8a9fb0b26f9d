/*
 * Holds one reusable composable lambda that shows OctopusHomeScreen with a navigation controller
 * remembered in that composition.
 */
package com.dalnoren.sdk.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal object `ComposableSingletons$OctopusHomeScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OctopusHomeScreen(navController = rememberNavController())
    }
}
