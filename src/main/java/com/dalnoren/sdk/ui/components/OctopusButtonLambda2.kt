/*
 * Defines a composable lambda that shows OctopusOutlinedButton in the same four states as the
 * filled row: plain, with a theme icon, loading, and disabled. The buttons sit 8 dp apart inside 8
 * dp padding, and their click handlers are empty.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

// Row showing the outlined button variants
internal val octopusButtonLambda2: @Composable () -> Unit = {
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          OctopusOutlinedButton(onClick = {},
            text = "Normal"
          )
          OctopusOutlinedButton(onClick = {},
            icon = OctopusTheme.icons.content.post.creation.create(),
            text="Icon"
          )
          OctopusOutlinedButton(onClick = {},
            text="Loading state",
            loading = true
          )
          // Kotlin allows the trailing comma after enabled in an argument list, and it changes
          // nothing.
          OctopusOutlinedButton(onClick = {},
            text = "Disabled state",
            enabled = false,
          )
        }
}
