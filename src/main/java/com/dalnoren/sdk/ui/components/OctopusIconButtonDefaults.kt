/*
 * Builds Material 3 icon button colors by overriding only the enabled and disabled content colors,
 * so every other color keeps its Material default.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dalnoren.sdk.ui.OctopusTheme

internal object OctopusIconButtonDefaults {

    /**
     * Both defaults are read from the current composition, so an enabled icon takes on whatever
     * content color surrounds it.
     */
    @Composable
    fun iconButtonColors(
        contentColor: Color = LocalContentColor.current,
        disabledContentColor: Color = OctopusTheme.colorScheme.gray500
    ): IconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )
}
