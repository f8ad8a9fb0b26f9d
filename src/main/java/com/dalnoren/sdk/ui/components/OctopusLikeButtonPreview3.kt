/*
 * Previews the like button with the Joy reaction kind and a click handler that does nothing.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.OctopusItem

@Composable
@Preview
private fun OctopusLikeButtonPreview3() {
    OctopusLikeButton(
        kind = OctopusItem.Reaction.Kind.Joy,
        onReactionClick = {},
    )
}
