package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Each preview shows one button style in four states side by side: plain, leading icon, loading
 * and disabled.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda1() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    // Top alignment keeps buttons of different heights flush along their top edge instead of
    // centered on each other.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Icon",
            leadingIcon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallButton(
            text = "Loading state",
            isLoading = true,
            onClick = {}
        )
        OctopusSmallButton(
            text = "Disabled state",
            isEnabled = false,
            onClick = {}
        )
    }
}

/**
 * This preview lists the Medium, Small and Large modes rather than Many, one for each button size
 * shown in it.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda2() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Medium, OctopusPreviewMode.Small, OctopusPreviewMode.Large),
    modifier = {}
) {
    // The three sizes sit in one row so their heights and paddings can be compared directly.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusMediumButton(
            text = "Medium button",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Small button",
            onClick = {}
        )
        OctopusLargeButton(
            text = "Large button",
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda3() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusMediumButton(
            text = "Normal",
            onClick = {}
        )
        OctopusMediumButton(
            text = "Icon",
            leadingIcon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusMediumButton(
            text = "Loading state",
            isLoading = true,
            onClick = {}
        )
        OctopusMediumButton(
            text = "Disabled state",
            isEnabled = false,
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda4() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusLargeButton(
            text = "Normal",
            onClick = {}
        )
        OctopusLargeButton(
            text = "Icon",
            leadingIcon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusLargeButton(
            text = "Loading state",
            isLoading = true,
            onClick = {}
        )
        OctopusLargeButton(
            text = "Disabled state",
            isEnabled = false,
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda5() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Icon",
            leadingIcon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallButton(
            text = "Loading state",
            isLoading = true,
            onClick = {}
        )
        OctopusSmallButton(
            text = "Disabled state",
            isEnabled = false,
            onClick = {}
        )
    }
}

/**
 * The outlined style gets a fifth case beyond the usual four states.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda6() = OctopusPreviewContent(
    componentName = OctopusButton::class.java.simpleName,
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallOutlinedButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Icon",
            leadingIcon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Loading state",
            isLoading = true,
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Disabled state",
            isEnabled = false,
            onClick = {}
        )
        // No text is passed here, so this shows the outlined button with an emoji in place of a
        // label.
        OctopusSmallOutlinedButton(
            emoji = "❤️",
            onClick = {}
        )
    }
}
