/*
 * Called like a composable function, this object turns the outlined Flag material icon into a
 * VectorPainter, which rememberVectorPainter keeps across recompositions.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object ProfileFlagIcon {
    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(image = Icons.Outlined.Flag)
}
