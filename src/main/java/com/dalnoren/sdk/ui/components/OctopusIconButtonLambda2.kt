/*
 * Shows three OctopusFilledIconButton variants in a column, each using the themed post-creation
 * icon at 40dp with an empty click handler. The first passes neither loading nor enabled. The
 * second and third each set exactly one of those flags, so each state can be seen apart from the
 * others. Each contentDescription string names the state its button shows.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

internal object OctopusIconButtonLambda2 {
    @Composable
    operator fun invoke() {
        // There is an 8dp gap between buttons and 8dp of padding around the group, which keeps the
        // 40dp buttons visually separate.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(8.dp)) {
            // This is the baseline: omitting loading and enabled lets both take whatever defaults
            // OctopusFilledIconButton declares.
            OctopusFilledIconButton(
                icon = OctopusTheme.icons.content.post.creation.create(),
                contentDescription = "Normal",
                onClick = { },
                modifier = Modifier.size(40.dp)
            )
            // Only loading = true differs from the baseline.
            OctopusFilledIconButton(
                icon = OctopusTheme.icons.content.post.creation.create(),
                contentDescription = "Loading state",
                onClick = { },
                modifier = Modifier.size(40.dp),
                loading = true
            )
            // Only enabled = false differs here, and loading stays at its default.
            OctopusFilledIconButton(
                icon = OctopusTheme.icons.content.post.creation.create(),
                contentDescription = "Disabled state",
                onClick = { },
                modifier = Modifier.size(40.dp),
                enabled = false
            )
        }
    }
}
