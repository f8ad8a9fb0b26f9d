/*
 * Previews the like button with a null reaction kind and an empty click handler.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun OctopusLikeButtonPreview1() {
    OctopusLikeButton(
        kind = null,
        onReactionClick = {},
    )
}
