/*
 * Stacks two 24dp OctopusIconButton instances showing the Material MoreVert icon in a column. The
 * first leaves enabled at its default and the second sets it to false, so the two look states can
 * be compared; both click handlers are empty.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

internal object OctopusIconButtonLambda1 {
    @Composable
    operator fun invoke() {
        // The 8dp spacedBy puts a gap between the buttons, and the 8dp padding surrounds the whole
        // group, so neither button touches the other or the container edge.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(8.dp)) {
            OctopusIconButton(
                icon = rememberVectorPainter(Icons.Default.MoreVert),
                onClick = { },
                modifier = Modifier.size(24.dp)
            )

            // This button is the same as the one above except for enabled = false, so any visual
            // difference comes from that flag alone.
            OctopusIconButton(
                icon = rememberVectorPainter(Icons.Default.MoreVert),
                enabled = false,
                onClick = { },
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
