/*
 * Holds one stored composable lambda that renders an OctopusSnackbarHost over its own remembered
 * SnackbarHostState.
 */
package com.dalnoren.sdk.ui.common.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

object ComposableSingletonsOctopusSnackbarKt {
    internal val lambda1: @Composable () -> Unit = {
        val state = remember { SnackbarHostState() }
        OctopusSnackbarHost(state, {})
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs once on entering composition; showSnackbar suspends until
            // the snackbar is dismissed.
            state.showSnackbar(message = "Error", withDismissAction = true)
        }
    }
}
