/*
 * Previews linked text built from a sentence with a bracketed tag and one TextLink that has
 * display text and an empty click handler.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlin.collections.listOf

@Composable
@Preview
private fun OctopusLinkedTextPreview() {
    OctopusLinkedText(
        text =
            "If you have any doubts or questions, please refer to the " +
                "[content_policy].",
        links = listOf(
            TextLink(
                tag = "content_policy",
                text = "Community Content Policy",
                onClick = {},
            ),
        ),
    )
}
