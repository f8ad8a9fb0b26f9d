package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * OctopusEmoji is a custom composable that renders an emoji within a padded box.
 * It uses [BasicText] with step-based auto-sizing so the emoji fills the available space.
 * @param unicode The Unicode string representation of the emoji to display.
 * @param modifier The modifier to be applied to the emoji container.
 */
@Composable
fun OctopusEmoji(
    unicode: String,
    modifier: Modifier = Modifier
) {
    // Padding comes after the caller's modifier, so the 3dp inset is taken from the size the
    // caller sets rather than added to it.
    Box(
        modifier = modifier.padding(3.dp)
    ) {
        // Auto-sizing fits the emoji to the padded bounds that fillMaxSize supplies, shrinking
        // step by step but never below 2.sp.
        BasicText(
            text = unicode,
            modifier = Modifier.fillMaxSize(),
            autoSize = TextAutoSize.StepBased(
                minFontSize = 2.sp,
            )
        )
    }
}

@Preview
@Composable
private fun OctopusEmojiPreview() {
    OctopusTheme  {
        OctopusEmoji(
            unicode = "😁"
        )
    }
}
