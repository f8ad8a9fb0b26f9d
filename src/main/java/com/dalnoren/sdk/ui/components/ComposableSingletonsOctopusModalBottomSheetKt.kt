/*
 * Holds composable lambdas for a sample bottom sheet: a drag handle tinted with the theme's
 * gray300, and a full-width, 250 dp OctopusModalBottomSheet; the file-level opt-in allows the
 * experimental Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

internal object `ComposableSingletons$OctopusModalBottomSheetKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = OctopusTheme.colorScheme.gray300)
    }
    /**
     * Empty column body, so the sheet shows nothing inside.
     */
    internal var `lambda-2`: @Composable ColumnScope.() -> Unit = {
    }
    /**
     * Reads `lambda-2` each time it runs, so reassigning that field changes this sheet's body.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        OctopusModalBottomSheet({}, modifier = Modifier
            .fillMaxWidth()
            .height(250.dp), content = `lambda-2`)
    }
}
