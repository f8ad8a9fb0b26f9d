/*
 * Invoking the object builds a VectorPainter from the material Close icon. Icons.Default is the
 * filled set, and the painter is remembered across recompositions.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object ReplyCreationCloseIcon {
    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.Default.Close)
}
