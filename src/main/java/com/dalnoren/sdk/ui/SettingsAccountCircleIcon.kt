/*
 * Called like a composable function, this object wraps the outlined AccountCircle material icon in
 * a VectorPainter. rememberVectorPainter keeps the painter across recompositions.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object SettingsAccountCircleIcon {
    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.Outlined.AccountCircle)
}
