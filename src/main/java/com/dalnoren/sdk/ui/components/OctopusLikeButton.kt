@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

import kotlinx.coroutines.launch

/**
 * A composable representing a generic 'like' button, allowing users to react to a [kind].
 * By default, it relies on a [OctopusItem.Reaction.Kind.Heart] reaction and reveals all emoji reactions when long pressed.
 *
 * @param kind The currently active [OctopusItem.Reaction.Kind] for the item.
 * @param onReactionClick A callback triggered when a user selects a [OctopusItem.Reaction.Kind].
 * @param modifier A [Modifier] to be applied to the button's layout.
 * @param icon The [Painter] that represents an idle state of the like button.
 */
@Composable
public fun OctopusLikeButton(
    kind: OctopusItem.Reaction.Kind?,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter = OctopusTheme.icons.content.like(),
) {
    // The long-press callback runs outside composition, so it needs this scope to launch the
    // suspending show() call.
    val scope = rememberCoroutineScope()
    // Persistent so the emoji picker stays open until dismissed rather than hiding after a
    // timeout.
    val reactionsTooltipState = rememberTooltipState(isPersistent = true)
    OctopusEmojisTooltip(
        OctopusItem.Reaction.Kind.ALL,
        onReactionClick,
        state = reactionsTooltipState,
        horizontal = Alignment.Start,
    ) {
        // Without an active reaction, the accessibility label describes the default Heart reaction
        val labelKind = kind ?: OctopusItem.Reaction.Kind.Heart
        val modifierAccessibilityLabel = stringResource(R.string.accessibility_reaction_button_reaction, labelKind.getAccessibilityLabel())
        // Any active reaction, not only Heart, reads as selected.
        val statusContentDescription = stringResource(
            if (kind != null) {
                R.string.accessibility_common_selected
            } else {
                R.string.accessibility_common_not_selected
            }
        )
        // Merged semantics make the button a single accessibility node. The remembered click
        // lambdas are rebuilt only when their captured inputs change.
        OctopusActionButton(
            modifier = modifier.semantics(mergeDescendants = true) {
                contentDescription = modifierAccessibilityLabel
                stateDescription = statusContentDescription
            },
            selected = kind != null,
            onClick = remember(onReactionClick, kind) {
                { onReactionClick(kind ?: OctopusItem.Reaction.Kind.Heart) }
            },
            onLongClick = remember(scope, reactionsTooltipState) {
                { scope.launch { reactionsTooltipState.show() } }
            },
            icon = if (kind == null) icon else null,
            emoji = kind?.unicode,
            contentDescription = if (kind == null || kind == OctopusItem.Reaction.Kind.Heart) {
                // This text label applies only to the idle icon and to Heart. Other kinds show
                // their emoji without a content description here.
                stringResource(R.string.content_aggregated_info_like)
            } else {
                null
            },
        )
    }
}

/**
 * The previews cover the three visual states: no reaction, Heart, and a non-Heart emoji.
 */
@Preview
@Composable
private fun OctopusLikeButtonPreview() {
    OctopusTheme {
        OctopusLikeButton(
            modifier = Modifier,
            kind = null,
            onReactionClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusLikeButtonHeartPreview() {
    OctopusTheme {
        OctopusLikeButton(
            modifier = Modifier,
            kind = OctopusItem.Reaction.Kind.Heart,
            onReactionClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusLikeButtonJoyPreview() {
    OctopusTheme {
        OctopusLikeButton(
            modifier = Modifier,
            kind = OctopusItem.Reaction.Kind.Joy,
            onReactionClick = {},
        )
    }
}
