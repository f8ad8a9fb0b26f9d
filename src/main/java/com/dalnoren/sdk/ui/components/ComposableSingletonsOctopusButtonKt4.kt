/*
 * Lays out four OctopusMediumOutlinedButton samples in a padded row spaced 8 dp apart, in the same
 * order as the medium button samples: plain, with a theme icon, loading and disabled. Each onClick
 * is an empty lambda, so taps do nothing.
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
private fun OctopusMediumOutlinedButtonSamples() {
    // Alignment.Top lines the buttons up by their top edges if their heights differ.
    Row(modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        OctopusMediumOutlinedButton("Normal", onClick = {})
        OctopusMediumOutlinedButton("Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {})
        OctopusMediumOutlinedButton("Loading state", loading = true, onClick = {})
        OctopusMediumOutlinedButton("Disabled state", enabled = false, onClick = {})
    }
}
