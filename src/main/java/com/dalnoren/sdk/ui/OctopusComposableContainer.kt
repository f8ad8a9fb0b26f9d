/*
 * Runs the container with the stored scope as receiver and the stored back stack entry. It passes
 * the container a slot that calls the content through OctopusComposableContent. Each instance
 * holds everything it needs, so invoke takes no arguments.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class OctopusComposableContainer(
    private val container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit,
    private val scope: AnimatedContentScope,
    private val backStackEntry: NavBackStackEntry,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Whether and where the content appears is up to the container, because the slot lambda
        // only runs if the container calls it.
        scope.container(backStackEntry) {
            OctopusComposableContent(
                content = content,
                scope = scope,
                backStackEntry = backStackEntry
            ).invoke()
        }
    }
}
