@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import com.dalnoren.sdk.test.mock.MockReactions
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import kotlinx.coroutines.delay

/**
 * Composable that displays a summary of reaction counts.
 *
 * Up to three reaction emojis are shown next to the total reaction count.
 * Clicking the summary opens a sheet listing all reactions; selecting one there triggers the
 * [onReactionClick] callback with the corresponding [OctopusItem.Reaction.Kind].
 *
 * @param reactions The list of reaction counts to display.
 * @param onReactionClick Callback invoked when a reaction is selected.
 * @param modifier Modifier to customize the layout and appearance.
 * @param direction Layout direction deciding on which side the total count is shown.
 */
@Composable
fun OctopusReactions(
    reactions: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    modifier: Modifier = Modifier,
    direction: LayoutDirection = LayoutDirection.Ltr
) {

    // Kept with remember, not rememberSaveable, so an open sheet closes again if the activity is
    // recreated.
    var shouldOpenSheet by remember { mutableStateOf(false) }
    // The total counts every reaction kind, not just the three shown. Counts 5, 2, 1 and 1 display
    // three emojis beside 9.
    val reactionNumber = reactions.sumOf { it.count }


    val reactionA11yLabel = stringResource(R.string.accessibility_reaction_summary_see_all)
    // The total picks the plural form and also fills the number in the text.
    val reactionA11yHint = pluralStringResource(
        R.plurals.accessibility_reaction_count_count,
        reactionNumber,
        reactionNumber
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .minimumInteractiveComponentSize()
            .animateContentSize()
            .semantics {
                contentDescription = reactionA11yHint
                // Screen readers announce this label for the click action. Returning true reports
                // the action as handled.
                onClick(reactionA11yLabel) {
                    shouldOpenSheet = true; true
                }
            }
            .clickable(
                role = Role.Button,
                onClick = { shouldOpenSheet = true }
            )
            .defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
                minHeight = ButtonDefaults.MinHeight
            )
    ) {

        // The direction parameter decides where the counter goes, not the ambient layout
        // direction. Rtl puts it before the emojis, Ltr after them.
        if (direction == LayoutDirection.Rtl) {
            OctopusAnimatedCounter(
                count = reactionNumber,
                color = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1
            )

            Spacer(modifier = Modifier.width(4.dp))
        }

        // Negative spacing makes neighbouring emojis overlap by 4 dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy((-4).dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.animateContentSize()
        ) {

            // Only the first three entries are shown, in list order. No sorting happens here.
            reactions.take(3).forEach {
                Text(
                    text = it.unicode,
                    style = TextStyle(
                        fontSize = 14.sp,
                        shadow = Shadow(
                            color = OctopusTheme.colorScheme.background,
                            offset = Offset(-3f, 0f),
                            blurRadius = 0f
                        )
                    )
                )
            }
        }

        if (direction == LayoutDirection.Ltr) {
            Spacer(modifier = Modifier.width(4.dp))

            OctopusAnimatedCounter(
                count = reactionNumber,
                color = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1
            )
        }
    }

    // The sheet is composed only while the flag is true, so clearing it removes the sheet.
    if (shouldOpenSheet) {
        OctopusReactionsSheet(
            reactions = reactions,
            onReactionClick = remember(onReactionClick) {
                { it: OctopusItem.Reaction.Kind ->

                    // The caller is notified before the sheet closes. Keying remember on
                    // onReactionClick keeps a newer callback from being replaced by a stale one.
                    onReactionClick.invoke(it)
                    shouldOpenSheet = false
                }
            },
            onDismissRequest = remember {
                {
                    // No key is needed because this only writes local state.
                    shouldOpenSheet = false
                }
            }
        )
    }
}

/**
 * Displays a modal bottom sheet containing a flow layout of reaction buttons.
 *
 * Shows the given reactions in a [FlowRow] layout.
 * Each reaction is rendered as an [OctopusActionButton] with its emoji and count.
 *
 * @param reactions The list of reactions with their counts.
 * @param onReactionClick Callback triggered when a reaction is selected.
 * @param onDismissRequest Callback invoked when the user dismisses the sheet.
 * @param modifier Modifier to customize the layout and appearance.
 *
 * @see OctopusReactions
 * @see OctopusActionButton
 */
@Composable
internal fun OctopusReactionsSheet(
    reactions: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OctopusModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
    ) {

        val fr = remember { FocusRequester() }

        // A Unit key makes this run once each time the sheet enters composition. The 100 ms wait
        // lets the FlowRow attach the focus requester before focus is requested.
        LaunchedEffect(Unit) {
            delay(100)
            fr.requestFocus()
        }

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp)
                .focusRequester(fr),
            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.Start,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = 16.dp,
            )
        ) {

            // Each ReactionCount is destructured into its kind and its count.
            reactions.forEach { (kind, count) ->

                val label = kind.getAccessibilityLabel()

                // The count picks the plural form. The format arguments are the label first, then
                // the count.
                val a11yHint =
                    pluralStringResource(
                        R.plurals.accessibility_reaction_count_reaction_count,
                        count,
                        label,
                        count
                    )

                OctopusActionButton(
                    modifier = Modifier.padding(),
                    onClick = remember(onReactionClick, kind) {
                        { onReactionClick(kind) }
                    },
                    emoji = kind.unicode,
                    counter = count,
                    textStyle = OctopusTheme.typography.caption1.medium,
                    contentDescription = a11yHint,
                )
            }
        }
    }
}

/**
 * Returns the localized accessibility label for the current [OctopusItem.Reaction.Kind].
 *
 * Maps each supported reaction type to the appropriate string resource.
 * Falls back to [R.string.accessibility_reaction_unknown] for unrecognized kinds.
 *
 * @receiver The reaction kind for which to get the accessibility label.
 * @return The localized accessibility label as a [String].
 * @see OctopusReactionsSheet
 */
@Composable
internal fun OctopusItem.Reaction.Kind.getAccessibilityLabel(): String = stringResource(
    when (this) {
        // Labels describe the meaning rather than the kind name: Heart reads as "like", MouthOpen
        // as "surprise" and Clap as "congrats".
        OctopusItem.Reaction.Kind.Heart -> R.string.accessibility_reaction_like
        OctopusItem.Reaction.Kind.Joy -> R.string.accessibility_reaction_joy
        OctopusItem.Reaction.Kind.MouthOpen -> R.string.accessibility_reaction_surprise
        OctopusItem.Reaction.Kind.Clap -> R.string.accessibility_reaction_congrats
        OctopusItem.Reaction.Kind.Cry -> R.string.accessibility_reaction_cry
        // Kinds without a case here fall through to the unknown label.
        OctopusItem.Reaction.Kind.Rage -> R.string.accessibility_reaction_rage
        else -> R.string.accessibility_reaction_unknown
    }
)

@Preview
@Composable
private fun OctopusReactionsPreview() {
    OctopusTheme {
        OctopusReactions(
            reactions = MockReactions.all,
            onReactionClick = {},
        )
    }
}

/**
 * The Arabic locale previews the layout with the counter before the emojis, because direction is
 * also set to Rtl.
 */
@Preview(
    locale = "ar",
    showBackground = true,
)
@Composable
private fun OctopusReactionsRtlPreview() {
    OctopusTheme {
        OctopusReactions(
            reactions = MockReactions.all,
            direction = LayoutDirection.Rtl,
            onReactionClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusReactionsSheetPreview() {
    OctopusTheme {
        OctopusReactionsSheet(
            reactions = MockReactions.all,
            onReactionClick = {},
            onDismissRequest = {},
        )
    }
}
