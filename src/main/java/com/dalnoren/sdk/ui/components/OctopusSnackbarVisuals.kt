/*
 * Snackbar content that adds a SnackbarType to the Material3 fields, with a default duration
 * chosen from the action label and type.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

internal class OctopusSnackbarVisuals(
    val type: SnackbarType,
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = true,
    override val duration: SnackbarDuration = if (actionLabel != null) {
        /**
         * An action label keeps the snackbar open until dismissed; otherwise Info shows Long,
         * while Error and Success show Short.
         */
        SnackbarDuration.Indefinite
    } else if (type == SnackbarType.Info) {
        SnackbarDuration.Long
    } else {
        SnackbarDuration.Short
    },
) : SnackbarVisuals
