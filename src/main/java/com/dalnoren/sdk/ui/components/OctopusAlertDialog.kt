package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.OctopusDialogState
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * Shows the dialog matching the current alert state of the view model.
 *
 * @param viewModel ViewModel exposing [OctopusViewModel.alertState].
 */
@Composable
internal fun OctopusAlertDialog(viewModel: OctopusViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so a state emitted then shows once
    // the screen resumes.
    when (val state = viewModel.alertState.collectAsStateWithLifecycle().value) {
        is OctopusDialogState.Alert -> OctopusAlertDialog(
            text = state.text,
            title = state.title,
            onDismiss = state.onDismiss
        )

        is OctopusDialogState.Confirm -> OctopusConfirmAlertDialog(
            text = state.text.asString(),
            confirmButtonText = state.confirmButtonText.asString(),
            dismissButtonText = state.dismissButtonText.asString(),
            onConfirm = state.onConfirm,
            onDismiss = state.onDismiss,
            title = state.title?.asString(),
        )

        is OctopusDialogState.Loading -> OctopusLoadingDialog(
            canDismiss = state.canDismiss,
            onDismiss = state.onDismiss
        )

        // No alert state means no dialog is composed.
        null -> Unit
    }
}

/**
 * A null title leaves the title slot null, so the dialog renders with no title area.
 */
@Composable
internal fun OctopusAlertDialog(
    text: UiText,
    title: UiText? = null,
    onDismiss: () -> Unit = {}
) {
    OctopusAlertDialog(
        title = title?.let {
            {
                Text(text = it.asString())
            }
        },
        text = {
            Text(text = text.asString())
        },
        onDismiss = onDismiss
    )
}

/**
 * Single-action modal alert.
 *
 * @param title Optional title slot.
 * @param text Message slot.
 * @param onDismiss Invoked when the dialog is dismissed.
 */
@Composable
internal fun OctopusAlertDialog(
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            OctopusLocaleWrapper {
                // OK is the only button and it calls onDismiss, so confirming and dismissing
                // behave the same.
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.common_ok))
                }
            }
        },
        title = title?.let { { OctopusLocaleWrapper { it() } } },
        text = text?.let { { OctopusLocaleWrapper { it() } } }
    )
}

/**
 * Confirmation modal with confirm and dismiss actions.
 *
 * Dismissal is ignored while [isLoading] is true.
 *
 * @param text Confirmation prompt.
 * @param confirmButtonText Confirm action label.
 * @param dismissButtonText Cancel action label.
 * @param onConfirm Confirm action.
 * @param onDismiss Dismiss callback.
 * @param title Optional title text.
 * @param error Optional error message shown below the prompt.
 * @param isLoading Whether the confirm action is in progress.
 */
@Composable
internal fun OctopusConfirmAlertDialog(
    text: String,
    confirmButtonText: String = stringResource(R.string.common_ok),
    dismissButtonText: String = stringResource(R.string.common_cancel),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
    error: String? = null,
    isLoading: Boolean = false,
) {
    val backgroundColor = OctopusTheme.colorScheme.onHover
    // Keyed on isLoading so the lambda sees the current flag. Without the key it would keep the
    // value from first composition and still dismiss during loading.
    val dismiss: () -> Unit = remember(isLoading, onDismiss) {
        {
            // Back press and outside taps are dropped while loading, so the dialog stays open
            // until the confirm action ends.
            if (!isLoading) onDismiss()
        }
    }

    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            OctopusLocaleWrapper {
                // Disabling the button while loading stops onConfirm from firing twice. The
                // spinner replaces the label.
                TextButton(onClick = onConfirm, enabled = !isLoading) {
                    if (isLoading) {
                        CircularProgressIndicator()
                    } else {
                        Text(text = confirmButtonText)
                    }
                }
            }
        },
        dismissButton = {
            OctopusLocaleWrapper {
                // This button calls onDismiss directly. It is disabled while loading, so the guard
                // in dismiss is not needed here.
                TextButton(onClick = onDismiss, enabled = !isLoading) {
                    Text(text = dismissButtonText)
                }
            }
        },
        title = title?.let { { OctopusLocaleWrapper { Text(it) } } },
        text = {
            OctopusLocaleWrapper {
                Column {
                    Text(text = text)
                    // The error line appears below the prompt only when error is non-null.
                    error?.let {
                        Text(text = it, color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        },
        containerColor = backgroundColor
    )
}

/**
 * Loading dialog, not dismissible by default.
 *
 * Back-press and outside-click dismissal follow [canDismiss].
 *
 * @param canDismiss Whether dismissal gestures are allowed.
 * @param onDismiss Invoked when the dialog is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusLoadingDialog(
    canDismiss: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // With canDismiss false, neither back press nor an outside tap requests dismissal, so
    // onDismiss never runs from a gesture.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .size(96.dp)
            .background(OctopusTheme.colorScheme.onHover),
        properties = DialogProperties(
            dismissOnBackPress = canDismiss,
            dismissOnClickOutside = canDismiss,
        ),
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    )
}
