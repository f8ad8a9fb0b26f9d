/*
 * Builds a destination body from a container lambda and a content lambda. When invoked, it opens
 * OctopusContent and hands the back stack entry to the container inside it, and the container's
 * slot runs the content with the same animation scope. From the outside in, the nesting is
 * OctopusContent, then the container, then the content.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dalnoren.sdk.ui.components.OctopusContent

// Wraps a destination's content in OctopusContent, inside the given container.
class OctopusComposableBody(
    private val container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * One scope serves as the container's AnimatedVisibilityScope receiver and as the content's
     * receiver, which works because AnimatedContentScope extends AnimatedVisibilityScope.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        OctopusContent {
            OctopusComposableContainer(
                container = container,
                scope = scope,
                backStackEntry = backStackEntry,
                content = content
            ).invoke()
        }
    }
}
