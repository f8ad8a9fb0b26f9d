/*
 * Draws one tappable settings row: an optional leading icon, or a small progress indicator while
 * loading, followed by a text label. The checked flag controls both whether taps reach the caller
 * and which of two colors the icon and label use. The preview shows the default checked state on a
 * dark background.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

@Composable
fun OctopusSettingsItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    color: Color = OctopusTheme.colorScheme.gray900,
    otherColor: Color = OctopusTheme.colorScheme.gray200,
    checked: Boolean = true,
    loading: Boolean = false,
) {
    // The row stays clickable even when checked is false, so it still reacts to touch, but onClick
    // is only invoked when checked is true.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { if (checked) onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Loading replaces the icon entirely, and the indicator always uses color, not otherColor,
        // whatever checked is.
        if (loading) {
            OctopusProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = color,
                strokeWidth = 2.dp,
            )
        } else {
            // With a null painter and no loading, nothing comes before the label, so the 16.dp
            // spacing is not added.
            painter?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    tint = if (checked) color else otherColor,
                )
            }
        }
        Text(
            text = text,
            style = OctopusTheme.typography.body2.medium,
            color = if (checked) color else otherColor,
        )
    }
}

@Preview
@Composable
private fun OctopusSettingsItemPreview() {
    OctopusTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.background(OctopusTheme.colorScheme.gray900),
        ) {
            // Checked is left at its default of true, so the label uses gray200 rather than
            // otherColor.
            OctopusSettingsItem(
                text = "Log out",
                onClick = { },
                color = OctopusTheme.colorScheme.gray200,
                otherColor = OctopusTheme.colorScheme.gray300,
            )
        }
    }
}
