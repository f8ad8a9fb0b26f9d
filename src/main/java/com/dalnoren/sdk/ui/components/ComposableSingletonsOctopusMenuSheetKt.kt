/*
 * Keeps one composable lambda that renders OctopusMenuSheet with four fixed sample options, so the
 * sheet can be shown without real data.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable

import com.dalnoren.sdk.ui.R

internal object `ComposableSingletons$OctopusMenuSheetKt` {
    /**
     * Each option and the sheet itself receive empty lambdas, so no tap has any effect.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        val options = listOf(
            OctopusMenuOption(1, "Option 1", R.drawable.ic_delete, null, {}),
            OctopusMenuOption(2, "Option 2", R.drawable.ic_edit, null, {}),
            OctopusMenuOption(3, "Option 3", R.drawable.ic_reply, null, {}),
            OctopusMenuOption(4, "Option 4", R.drawable.ic_report, null, {})
        )
        OctopusMenuSheet(options, {})
    }
}
