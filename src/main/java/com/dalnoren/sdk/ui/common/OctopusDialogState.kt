/*
 * Describes the dialog the UI should show: an alert, a confirmation with OK/Cancel defaults, or a
 * loading indicator. Every callback defaults to a no-op.
 */
package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.ui.R

sealed class OctopusDialogState {
    data class Alert(
        val text: UiText,
        val title: UiText? = null,
        val onDismiss: () -> Unit = {},
    ) : OctopusDialogState()

    data class Confirm(
        val text: UiText,
        val title: UiText? = null,
        val confirmButtonText: UiText = UiText.StringResource(R.string.common_ok),
        val dismissButtonText: UiText = UiText.StringResource(R.string.common_cancel),
        val onConfirm: () -> Unit = {},
        val onDismiss: () -> Unit = {},
    ) : OctopusDialogState()

    /**
     * The dismiss callback is present even though canDismiss defaults to false.
     */
    data class Loading(
        val canDismiss: Boolean = false,
        val onDismiss: () -> Unit = {},
    ) : OctopusDialogState()
}
