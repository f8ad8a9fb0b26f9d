/*
 * Defines a composable lambda that lays out four OctopusButton calls side by side, inside 8 dp
 * padding and with 8 dp gaps: plain, with a theme icon, loading, and disabled. Every click handler
 * is empty, so the row only shows how each state looks.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

// Row showing the filled button variants
internal val octopusButtonLambda1: @Composable () -> Unit = {
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          OctopusButton(text="Normal", onClick = {})
          OctopusButton(
            text="Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
          )
          OctopusButton(
            text = "Loading state",
            modifier = Modifier,
            loading = true,
            onClick = {}
          )
          // Only enabled is changed here, and the other parameters keep their defaults.
          OctopusButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
          )
        }
}
