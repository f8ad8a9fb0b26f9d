/*
 * Invoking the object yields a VectorPainter for the outlined HelpOutline icon. Being
 * auto-mirrored, it flips horizontally in right-to-left layouts and is remembered across
 * recompositions.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object SettingsHelpIcon {
    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.AutoMirrored.Outlined.HelpOutline)
}
