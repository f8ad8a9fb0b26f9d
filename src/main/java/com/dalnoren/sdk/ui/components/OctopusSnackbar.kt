package com.dalnoren.sdk.ui.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.OctopusSnackbar
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Represents the type of snackbar to be displayed, determining its visual style.
 */
internal sealed class SnackbarType {
    /**
     * An informational snackbar, typically used for general messages.
     */
    object Info : SnackbarType()

    /**
     * A success snackbar, often used to confirm the successful completion of an action.
     */
    object Success : SnackbarType()

    /**
     * An error snackbar, used to indicate a failure or a problem.
     */
    object Error : SnackbarType()
}

private data class OctopusSnackbarVisuals(
    private val type: SnackbarType = SnackbarType.Info,
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short
        else SnackbarDuration.Indefinite
) : OctopusAlertVisual<SnackbarType>(type, actionLabel, message)

internal suspend fun SnackbarHostState.showSnackbar(context: Context, event: OctopusSnackbar) {
    val snackbarType: SnackbarType = when (event) {
        is OctopusSnackbar.ShowInfo -> SnackbarType.Info
        is OctopusSnackbar.ShowSuccess -> SnackbarType.Success
        is OctopusSnackbar.ShowError -> SnackbarType.Error
    }

    showSnackbar(
        type = snackbarType,
        message = event.message.asString(context),
        actionLabel = event.actionLabel?.asString(context)
    )
}

/**
 * Displays a snackbar with a custom and colored design based on the specified `SnackbarType`.
 *
 * If a snackbar is already showing, it will be dismissed, and this newer message will be displayed.
 *
 * @param type The type of snackbar to display, which determines its visual style (colors, icon).
 *             For details, see [SnackbarType]. Defaults to [SnackbarType.Info].
 * @param message The content of the message to be displayed.
 * @param actionLabel The label for the action button, or `null` if no action is required.
 */
internal suspend fun SnackbarHostState.showSnackbar(
    type: SnackbarType = SnackbarType.Info,
    message: String,
    actionLabel: String? = null,
) {
    // Material's host queues a new snackbar until the current one leaves, so dismissing it first
    // makes this message replace it rather than wait behind it.
    currentSnackbarData?.dismiss()
    this.showSnackbar(
        visuals = OctopusSnackbarVisuals(
            type = type,
            message = message,
            actionLabel = actionLabel,
            withDismissAction = false
        )
    )
}

/**
 * A Composable that displays the `SnackbarHost` of the SDK.
 *
 * This function acts as a wrapper that hosts the `OctopusSnackbarHost` below.
 *
 * @param viewModel The `OctopusViewModel` that allows observing snackbar requests.
 */
@Composable
internal fun OctopusSnackbarHost(
    viewModel: OctopusViewModel,
    modifier: Modifier = Modifier
) {
    // The context resolves the event's message and action label into strings at show time.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = remember { SnackbarHostState() }

    val newSdkSnackbar by viewModel.sdkSnackbarState.collectAsStateWithLifecycle()

    LaunchedEffect(newSdkSnackbar) {
        newSdkSnackbar?.let { snackbar ->
            coroutineScope.launch {
                scaffoldState.showSnackbar(context, snackbar)
            }
            /**
             * Remove data to avoid re-triggering the Snackbar
             */
            viewModel.clearSdkSnackbarState()
        }
    }

    LaunchedEffect(Unit) {
        viewModel.snackbarEvents.collectLatest { event ->

            coroutineScope.launch {
                scaffoldState.showSnackbar(context, event)
            }
        }
    }

    OctopusSnackbarHost(hostState = scaffoldState, modifier = modifier)
}

/**
 * A Composable that displays the snackbar of the given host state.
 *
 * The snackbar's appearance is animated with a fade and a slide-in from the bottom.
 * It only appears if a `currentSnackbarData` is present within the `hostState`.
 *
 * @param hostState The state of the `SnackbarHost` that controls the display of the snackbar.
 */
@Composable
private fun OctopusSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {

    // The derived state recomposes only when the snackbar appears or disappears, not on every
    // change of its data.
    val isVisible by remember { derivedStateOf { hostState.currentSnackbarData != null } }

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.then(Modifier.fillMaxWidth()),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        SnackbarHost(hostState = hostState) {
            OctopusAlert(
                modifier = Modifier.fillMaxWidth(),
                visual = it.visuals as OctopusSnackbarVisuals,
                hasPaddings = false
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OctopusSnackbarPreview() {
    OctopusTheme {
    }
}
