/*
 * Previews the like button with the Heart reaction kind and a click handler that does nothing.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.OctopusItem

@Composable
@Preview
private fun OctopusLikeButtonPreview2() {
    OctopusLikeButton(
        kind = OctopusItem.Reaction.Kind.Heart,
        onReactionClick = {},
    )
}
