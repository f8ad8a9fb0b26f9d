/*
 * Shows snackbars for events emitted by a snackbar view model, colored by event type. The first
 * host resolves that view model through Koin from the current ViewModelStoreOwner, collects its
 * events into a remembered SnackbarHostState and hands that state to the second host. The second
 * host draws each snackbar and routes clicks back to the caller. The extension property reads the
 * event back out of the snackbar data.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnoren.sdk.ui.common.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@Composable
internal fun OctopusSnackbarHost(
    screenViewModel: OctopusScreenViewModel,
    modifier: Modifier = Modifier,
) {
    // Throws IllegalStateException with this message when no owner is provided, because the view
    // model store comes from it.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The view model lives in the owner's store, so recompositions get the same instance while the
    // owner lives.
    val snackbarViewModel = resolveViewModel(
        vmClass = OctopusSnackbarViewModel::class,
        viewModelStore = viewModelStoreOwner.viewModelStore,
        key = null,
        extras = defaultExtras(viewModelStoreOwner),
        qualifier = null,
        scope = currentKoinScope(),
        parameters = null,
    )
    val localContext = LocalContext.current
    // The apply block runs with the host state as receiver, so currentSnackbarData and
    // showSnackbar inside it refer to this remembered state.
    val snackbarHostState = remember { SnackbarHostState() }.apply {
        // Collection restarts only when the events reference changes, not on every recomposition.
        LaunchedEffect(snackbarViewModel.events) {
            snackbarViewModel.events.collect { event ->
                val currentData = currentSnackbarData

                // Replace a snackbar already showing the same event
                if ((currentData?.visuals as? OctopusSnackbarVisuals)?.event == event) {
                    currentSnackbarData?.dismiss()
                }

                // showSnackbar suspends until the snackbar is dismissed, so a child coroutine
                // keeps collection running and lets the next event be checked against the visible
                // one.
                launch {
                    showSnackbar(
                        visuals = OctopusSnackbarVisuals(
                            event = event,
                            context = localContext,
                        ),
                    )
                }
            }
        }
    }

    // Only Gamification events open the gamification sheet, and all other clicked events are
    // ignored.
    OctopusSnackbarHost(
        state = snackbarHostState,
        modifier = modifier,
        onClick = { event ->
            when (event) {
                is OctopusSnackbarEvents.Event.Gamification -> {
                    screenViewModel.showGamificationSheet()
                }
                else -> {}
            }
        },
    )
}

@Composable
internal fun OctopusSnackbarHost(
    state: SnackbarHostState,
    onClick: (OctopusSnackbarEvents.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = state,
        modifier = modifier,
    ) { data ->
        val event = data.event

        // The dismiss action reuses this color so it matches the message text.
        val contentColor = when (event) {
            is OctopusSnackbarEvents.Event.Success -> OctopusTheme.colorScheme.success
            is OctopusSnackbarEvents.Event.Error -> OctopusTheme.colorScheme.alert
            is OctopusSnackbarEvents.Event.Info,
            is OctopusSnackbarEvents.Event.Gamification,
            -> OctopusTheme.colorScheme.gray900
            else -> OctopusTheme.colorScheme.gray100
        }

        Snackbar(
            snackbarData = data,
            containerColor = when (event) {
                is OctopusSnackbarEvents.Event.Info -> OctopusTheme.colorScheme.onHover
                is OctopusSnackbarEvents.Event.Success -> OctopusTheme.colorScheme.successLow
                is OctopusSnackbarEvents.Event.Error -> OctopusTheme.colorScheme.alertLow
                is OctopusSnackbarEvents.Event.Gamification -> OctopusTheme.colorScheme.primaryLow
                else -> OctopusTheme.colorScheme.gray900
            },
            contentColor = contentColor,
            dismissActionContentColor = contentColor,
            shape = RoundedCornerShape(4.dp),
            modifier = Modifier.run {
                // The click modifier is added only when the event exists and its clickable flag is
                // true, and otherwise the plain receiver Modifier is returned.
                event
                    ?.takeIf { it.clickable }
                    ?.let { clickable { onClick(it) } }
                    ?: this
            },
        )
    }
}

/**
 * Returns null for any snackbar whose visuals are not OctopusSnackbarVisuals.
 */
internal val SnackbarData.event: OctopusSnackbarEvents.Event?
    get() = (visuals as? OctopusSnackbarVisuals)?.event

@Composable
@Preview(showBackground = true)
private fun OctopusSnackbarPreview() {
    // The preview renders only an empty theme, with no snackbar.
    OctopusTheme {
    }
}
