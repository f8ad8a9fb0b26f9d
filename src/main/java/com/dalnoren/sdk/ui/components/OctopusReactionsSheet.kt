/*
 * Shows a compact reaction summary of up to three overlapping emojis and an animated total, and
 * opens a bottom sheet listing every reaction when tapped. OctopusReactions keeps the sheet's
 * visibility flag in local state. Tapping the row sets the flag, and both a reaction pick and a
 * dismiss clear it, so the sheet closes after any choice. OctopusReactionsSheet holds no state: it
 * lays out one action button per reaction and passes the chosen kind back. The previews cover
 * several list sizes, right-to-left placement and the sheet on its own.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

/**
 * The direction parameter only decides whether the counter is emitted before or after the emojis
 * in code order. The Row still places its children according to the ambient LocalLayoutDirection.
 */
@Composable
public fun OctopusReactions(
    reactions: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    modifier: Modifier = Modifier,
    direction: LayoutDirection = LayoutDirection.Ltr,
) {
    // The flag exists only in this composition, and remember starts it at false again if the
    // composable leaves and re-enters composition.
    var isSheetVisible by remember { mutableStateOf(false) }

    // animateContentSize smooths width changes, for example when the total grows from 99 to 100.
    // The whole row, counter included, is the tap target.
    Row(
        modifier = modifier
            .animateContentSize()
            .clickable { isSheetVisible = true },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (direction == LayoutDirection.Rtl) {
            // The total sums every reaction, not just the three shown: the preview's 56, 1 and 5
            // give 62. An empty list gives 0.
            OctopusAnimatedCounter(
                count = reactions.sumOf { it.count },
                color = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // Negative spacing makes the first three reaction emojis overlap
        Row(
            horizontalArrangement = Arrangement.spacedBy((-4).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes the first three in list order without sorting, and shows fewer when the list
            // is shorter, or none when it is empty. Each emoji's shadow uses the background color
            // shifted 3 px left, which outlines its left edge where it overlaps the previous
            // emoji.
            reactions.take(3).forEach { reactionCount ->
                Text(
                    text = reactionCount.unicode,
                    style = TextStyle(
                        fontSize = 14.sp,
                        shadow = Shadow(
                            color = OctopusTheme.colorScheme.background,
                            offset = Offset(-3f, 0f),
                        )
                    )
                )
            }
        }
        // This branch mirrors the Rtl one: the 4 dp gap and then the counter come after the
        // emojis.
        if (direction == LayoutDirection.Ltr) {
            Spacer(modifier = Modifier.width(4.dp))
            OctopusAnimatedCounter(
                count = reactions.sumOf { it.count },
                color = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1
            )
        }
    }

    // The sheet is composed only while the flag is true. A pick calls the caller's callback first
    // and then hides the sheet.
    if (isSheetVisible) {
        OctopusReactionsSheet(
            reactions = reactions,
            onReactionClick = { kind ->
                onReactionClick(kind)
                isSheetVisible = false
            },
            onDismissRequest = { isSheetVisible = false },
        )
    }
}

/**
 * Only forwards the chosen kind and the dismiss request. Hiding the sheet is left to the caller,
 * as OctopusReactions does with its flag.
 */
@Composable
public fun OctopusReactionsSheet(
    reactions: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OctopusModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
    ) {
        // FlowRow wraps buttons onto new lines when they don't fit the width, with 16 dp between
        // buttons and between lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Every reaction gets a button, unlike the three-emoji summary. Destructuring relies
            // on ReactionCount's component order, kind first and count second, matching the
            // constructor calls in the previews.
            reactions.forEach { (kind, count) ->
                OctopusActionButton(
                    icon = kind.unicode,
                    count = count,
                    style = OctopusTheme.typography.caption1.medium,
                    onClick = remember(onReactionClick, kind) {
                        {
                            // The remembered lambda is reused while onReactionClick and kind stay
                            // the same, so the button does not get a new onClick on each
                            // recomposition.
                            onReactionClick(kind)
                        }
                    },
                    modifier = Modifier.padding(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun OctopusReactionsPreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .background(OctopusTheme.colorScheme.background)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A three-item list shows all three emojis with a total of 62.
            OctopusReactions(
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Love, 56),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Wow, 1),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Haha, 5),
                ),
                onReactionClick = {}
            )
            OctopusReactions(
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Love, 56),
                ),
                onReactionClick = {}
            )
            OctopusReactions(
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Love, 1),
                ),
                onReactionClick = {}
            )
            // An empty list shows no emojis and a total of 0.
            OctopusReactions(
                reactions = listOf(),
                onReactionClick = {}
            )
        }
    }
}

@Preview
@Composable
private fun OctopusReactionsRtlPreview() {
    OctopusTheme {
        // Sets both the ambient direction and the direction parameter, so the counter is emitted
        // first inside a right-to-left Row.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column(
                modifier = Modifier
                    .background(OctopusTheme.colorScheme.background)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                OctopusReactions(
                    reactions = listOf(
                        OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Love, 56),
                        OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Wow, 1),
                        OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Haha, 5),
                    ),
                    onReactionClick = {},
                    direction = LayoutDirection.Rtl
                )
            }
        }
    }
}

@Preview
@Composable
private fun OctopusReactionsSheetPreview() {
    OctopusTheme {
        // The buttons appear in list order, Haha, Wow, Love, not ordered by count.
        OctopusReactionsSheet(
            reactions = listOf(
                OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Haha, 56),
                OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Wow, 112),
                OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Love, 1),
            ),
            onReactionClick = {},
            onDismissRequest = {}
        )
    }
}
