/*
 * Shows an error state as a gray outlined error icon stacked above centered message text, 16dp
 * apart and inset 32dp on each side. The lazy-list extension wraps this as one full-width list
 * item and picks its message from a nullable UiText, falling back to a generic string resource.
 * The preview draws it on the theme background.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.medium

@Composable
@Suppress("MagicNumber")
fun OctopusError(
    text: String,
    modifier: Modifier = Modifier
) {
    // The 32dp padding is chained after the caller's modifier, so it insets the content inside
    // whatever size or padding the caller already applied.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon and text share gray500, so a theme change to that color restyles both together.
        Icon(
            modifier = Modifier.size(48.dp),
            imageVector = Icons.Outlined.ErrorOutline,
            contentDescription = "Error",
            tint = OctopusTheme.colorScheme.gray500
        )
        Text(
            text = text,
            color = OctopusTheme.colorScheme.gray500,
            textAlign = TextAlign.Center,
            style = OctopusTheme.typography.body2.medium
        )
    }
}

/**
 * Adds exactly one item to the list; when text is null the error_unknown string resource is shown
 * instead, and the full width plus 48dp vertical padding keep the message centered with room
 * around it.
 */
fun LazyListScope.octopusErrorItem(text: UiText?) {
    item {
        OctopusError(
            text = text?.asString() ?: stringResource(id = R.string.error_unknown),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 48.dp)
        )
    }
}

@Preview("Error - Light mode")
@PreviewLightDark
@Composable
private fun OctopusErrorPreview() {
    OctopusTheme {
        // The Box paints the theme background so the gray icon and text show against the right
        // surface in both light and dark previews.
        Box(modifier = Modifier.background(OctopusTheme.colorScheme.background)) {
            OctopusError(
                text = "An error occurred during the loading. Please retry later."
            )
        }
    }
}
