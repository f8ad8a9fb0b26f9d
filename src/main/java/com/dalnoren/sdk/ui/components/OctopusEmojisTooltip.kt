/*
 * Wraps caller-supplied content in a Material 3 tooltip that, when shown, offers one emoji button
 * per reaction kind inside a rounded, bordered bubble. Tapping a button hides the tooltip through
 * the shared TooltipState and then reports the chosen kind to the caller. User gestures on the
 * anchor do not open the tooltip, so the caller must show it through the state it passes in or
 * through the default persistent state. A preview renders it with every reaction kind around an
 * add-emoji button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * Buttons appear in the set's iteration order, and an empty set gives an empty bubble. The default
 * state is persistent, so the tooltip does not time out and stays open until dismissed.
 */
@Composable
fun OctopusEmojisTooltip(
    reactions: Set<OctopusItem.Reaction.Kind>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    modifier: Modifier = Modifier,
    state: TooltipState = rememberTooltipState(isPersistent = true),
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable
        () -> Unit,
) {
    // The horizontal alignment is only forwarded to
    // OctopusTooltipDefaults.rememberPositionProvider, which places the bubble relative to the
    // anchor.
    TooltipBox(
        positionProvider = OctopusTooltipDefaults.rememberPositionProvider(horizontal = horizontal),
        tooltip = {
            RichTooltip(
                modifier = Modifier.border(
                    width = 1.dp,
                    color = OctopusTheme.colorScheme.gray300,
                    shape = RoundedCornerShape(20.dp)
                ),
                shape = RoundedCornerShape(20.dp),
                colors = TooltipDefaults.richTooltipColors(
                    containerColor = OctopusTheme.colorScheme.onHover
                ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    reactions.forEach { reactionKind ->
                        val contentDescription = stringResource(
                            R.string.accessibility_reaction_button_reaction,
                            reactionKind.getAccessibilityLabel(),
                        )
                        // On click, the tooltip is dismissed before the callback runs, so it is
                        // already closing when the caller handles the reaction.
                        OctopusIconButton(
                            modifier = Modifier.size(32.dp)
                                .semantics(mergeDescendants = false) {
                                    // The explicit this sets the semantics property, while the
                                    // right side is the local string of the same name.
                                    this.contentDescription = contentDescription
                                },
                            emoji = reactionKind.unicode,
                            onClick = {
                                state.dismiss()
                                onReactionClick(reactionKind)
                            }
                        )
                    }
                }
            }
        },
        state = state,
        modifier = modifier,
        enableUserInput = false,
        content = content,
    )
}

/**
 * The preview's state is non-persistent and starts hidden, so the static preview shows only the
 * anchor button.
 */
@Preview
@Composable
private fun OctopusReactionCountTooltipPreview() {
    OctopusTheme {
        OctopusEmojisTooltip(
            modifier = Modifier,
            reactions = OctopusItem.Reaction.Kind.ALL,
            onReactionClick = {},
            state = rememberTooltipState(),
        ) {
            OctopusIconButton(
                contentDescription = "More emojis",
                icon = painterResource(R.drawable.wtd_ico_emoji_add_circle),
                onClick = {},
            )
        }
    }
}
