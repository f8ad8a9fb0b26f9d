/*
 * Calls the stored content lambda with the stored scope as receiver and the stored back stack
 * entry. This turns the extension lambda into a composable that takes no arguments.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class OctopusComposableContent(
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    private val scope: AnimatedContentScope,
    private val backStackEntry: NavBackStackEntry
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.content(backStackEntry)
    }
}
