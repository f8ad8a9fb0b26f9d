/*
 * Lays out four OctopusMediumButton samples in one padded row with 8 dp gaps: plain, with a theme
 * icon, loading and disabled. Every onClick is an empty lambda, so the row only shows how each
 * state looks.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

@Composable
private fun OctopusMediumButtonSamples() {
    Row(modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        // Only a label and click handler are passed, so every other parameter keeps its default.
        OctopusMediumButton("Normal", onClick = {})
        OctopusMediumButton("Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {})
        OctopusMediumButton("Loading state", loading = true, onClick = {})
        OctopusMediumButton("Disabled state", enabled = false, onClick = {})
    }
}
