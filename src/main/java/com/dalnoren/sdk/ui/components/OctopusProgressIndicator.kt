/*
 * Wraps the Material 3 circular progress indicator so its color defaults to the theme's primary
 * color, with the stroke width defaulting to the Material default.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dalnoren.sdk.ui.OctopusTheme

@Composable
fun OctopusProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = OctopusTheme.colorScheme.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // Draws the indeterminate form, since no progress value is passed, spinning until it leaves
    // composition.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
    )
}

@Preview
@Composable
private fun OctopusProgressIndicatorPreview() {
    OctopusTheme {
    }
}
