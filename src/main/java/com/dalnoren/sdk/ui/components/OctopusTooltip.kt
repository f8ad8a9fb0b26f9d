@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Shows [text] in a plain tooltip above [content] when the user long-presses it.
 */
@Composable
fun OctopusTooltip(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    TooltipBox(
        positionProvider = OctopusTooltipDefaults.rememberPositionProvider(),
        tooltip = {
            PlainTooltip(
                containerColor = OctopusTheme.colorScheme.gray900,
                contentColor = OctopusTheme.colorScheme.gray100,
            ) {
                Text(text = text, style = OctopusTheme.typography.caption1)
            }
        },
        state = rememberTooltipState(),
        modifier = modifier,
        content = content,
    )
}
