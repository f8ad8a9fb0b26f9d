/*
 * Holds a container composable together with the animation scope, back stack entry and inner
 * content it needs, so that a later invoke call renders that content wrapped by the container.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class OctopusNavigationContainerContent(
    private val container: @Composable (AnimatedVisibilityScope, NavBackStackEntry, @Composable () -> Unit) -> Unit,
    private val scope: AnimatedVisibilityScope,
    private val entry: NavBackStackEntry,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        container(scope, entry, content)
    }
}
