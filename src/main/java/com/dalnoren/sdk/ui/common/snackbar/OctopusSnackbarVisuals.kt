/*
 * Adapts a snackbar event into Material3 SnackbarVisuals, resolving its message against the given
 * Context once, when the object is built.
 */
package com.dalnoren.sdk.ui.common.snackbar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents

internal class OctopusSnackbarVisuals(context: Context, val event: OctopusSnackbarEvents.Event) :
    SnackbarVisuals {
    override val message: String = event.message.asString(context)
    override val actionLabel: Nothing? = null
    /**
     * With no action label, the dismiss icon is the only way to close it before the short timeout.
     */
    override val withDismissAction: Boolean = true
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
