/*
 * Renders a poll either as tappable answer options or as result bars with percentages, depending
 * on whether a vote is passed in. Poll walks the answers and emits PollAnswerItem rows, whose
 * clicks go to onVote, while vote is null, and PollResultItem rows once it is set. Poll owns two
 * pieces of state shared across rows: a first-reveal flag that holds percentages at zero for one
 * composition so the bars animate up from empty, and a width that every result row reports into
 * and reads back, so all percentage labels share the widest label's width.
 */
package com.dalnoren.sdk.ui.posts.components

import com.dalnoren.sdk.test.mock.MockPostPolls
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.components.toCountString
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

@Composable
internal fun Poll(
    poll: Post.Poll,
    onVote: (Post.Poll.Answer) -> Unit,
    modifier: Modifier = Modifier,
    vote: Post.Poll.Answer? = null,
    translated: Boolean = false,
) {
    // Keep track in the state of the first reveal
    // When the user clicks on an option, we don't want to animate the percentages again
    // We want to reveal the percentages only the first time
    val isFirstReveal = remember { mutableStateOf(vote == null) }
    // The effect runs after the composition that first shows results, so that pass draws every bar
    // at 0. Flipping the flag here triggers a recomposition with real percentages, which the bars
    // then animate towards. Because remember has no key and nothing sets the flag back to true,
    // later vote changes never replay the reveal from zero. A poll first shown with a vote already
    // set starts with the flag false and shows its percentages at once.
    LaunchedEffect(isFirstReveal.value, vote) {
        if (isFirstReveal.value && vote != null) {
            isFirstReveal.value = false
        }
    }
    // Keep track of the percent width dp of each item
    // We will use this value to set the width of all the percentages
    // to the same size of the biggest one so that the alignment is the same for all items
    val initialPercentageWidthDp = 0.dp
    // This value only ever grows. At 0.dp each label falls back to a 40.dp minimum width until
    // sizes are reported. If labels measure 40, 48 and 44 dp, the value settles at 48.dp and every
    // label is then laid out at exactly 48.dp.
    val percentageWidthDp = remember { mutableStateOf(initialPercentageWidthDp) }
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index is shifted to be 1-based for the accessibility text, so the first of three
        // answers reads as option 1 of 3.
        for ((index, answer) in poll.answers.withIndex()) {
            if (vote != null) {
                // Show the results
                PollResultItem(
                    answer = answer,
                    index = index + 1,
                    count = poll.answers.size,
                    percentage = if (!isFirstReveal.value) poll.getVotePercentage(answer) else 0,
                    selected = answer == vote,
                    barWidth = percentageWidthDp.value,
                    translated = translated,
                    onPercentageWidthChanged = { newSize ->
                        // Set the max value of the percentage width
                        percentageWidthDp.value = max(percentageWidthDp.value, newSize)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                // Show the answers
                PollAnswerItem(
                    answer = answer,
                    index = index + 1,
                    count = poll.answers.size,
                    onClick = { onVote(answer) },
                    modifier = Modifier.fillMaxWidth(),
                    translated = translated,
                )
            }
        }

        // Total votes text
        val voteCountText = when {
            // The branches are checked in order, so a present vote always shows the total,
            // whatever the count.
            vote != null -> {
                // Results are revealed: show the total vote count
                pluralStringResource(
                    id = R.plurals.poll_results_vote_count_total,
                    count = poll.voteCount,
                    poll.voteCount.toCountString(),
                )
            }
            // Without a vote, the number is shown only from 5 votes up: 4 votes gives the generic
            // text, and 5 gives the count.
            poll.voteCount >= 5 -> {
                // Results are hidden: only show the vote count
                stringResource(
                    id = R.string.poll_results_hidden_vote_count,
                    poll.voteCount.toCountString(),
                )
            }
            else -> {
                // If we don't have enough votes yet, we don't want to show any number
                stringResource(R.string.poll_results_hidden_some_votes)
            }
        }
        Text(
            text = voteCountText,
            modifier = Modifier.fillMaxWidth(),
            color = OctopusTheme.colorScheme.gray700,
            style = OctopusTheme.typography.caption2.medium,
        )
    }
}

/**
 * Unvoted option, drawn as a bordered box that runs onClick when tapped and is announced as a
 * radio button with its position and text.
 */
@Composable
internal fun PollAnswerItem(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    translated: Boolean = false,
) {
    val answerText = answer.text.getText(translated)
    val indexString = stringResource(R.string.accessibility_poll_option, index, count)
    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                role = Role.RadioButton
                contentDescription = "$indexString. $answerText"
            }
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = OctopusTheme.colorScheme.primary,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
    ) {
        Text(
            text = answerText,
            modifier = Modifier.fillMaxWidth(),
            color = OctopusTheme.colorScheme.primary,
            style = OctopusTheme.typography.body2.lineHeight125,
        )
    }
}

/**
 * Result row: a rounded track with a fill proportional to the percentage and the answer text over
 * it, followed by a fixed-width percentage label. The label reports its measured width back
 * through onPercentageWidthChanged.
 */
@Composable
internal fun PollResultItem(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    percentage: Int,
    selected: Boolean,
    barWidth: Dp,
    translated: Boolean,
    onPercentageWidthChanged: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is used to convert the label's pixel size into Dp before reporting it.
    val density = LocalDensity.current
    // Animate the bar towards the target percentage
    val percentageFloat by animateFloatAsState(
        targetValue = percentage / 100f,
        animationSpec = tween(durationMillis = 1.5.seconds.toInt(DurationUnit.MILLISECONDS)),
        label = "progressAnimation",
    )
    val indexString = stringResource(R.string.accessibility_poll_option, index, count)
    val selectedString =
        if (selected) ", ${stringResource(R.string.accessibility_common_selected)}" else ""
    // A zero percentage is left out of the spoken description, although the visible label still
    // shows "0%".
    val percentageString = if (percentage > 0) ", $percentage%" else ""
    Row(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                role = Role.RadioButton
                contentDescription = "$indexString. $selectedString$percentageString"
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The IntrinsicSize.Min height lets the fill layer's fillMaxHeight match the text row's
        // height instead of expanding to fill the available space.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(8.dp))
                .background(OctopusTheme.colorScheme.gray200),
        ) {
            // This is drawn first in the Box, so it sits beneath the text row. It covers the
            // track's width scaled by the animated fraction.
            Box(
                modifier = Modifier
                    .fillMaxWidth(percentageFloat)
                    .fillMaxHeight()
                    .background(OctopusTheme.colorScheme.gray300),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = answer.text.getText(translated),
                    modifier = Modifier.weight(1f),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2.lineHeight125,
                )
                // The check icon appears only on the answer the user voted for.
                if (selected) {
                    Icon(
                        painter = OctopusTheme.icons.content.poll.selectedOption(),
                        contentDescription = stringResource(R.string.accessibility_common_selected),
                        modifier = Modifier.size(24.dp),
                        tint = OctopusTheme.colorScheme.primaryHigh,
                    )
                }
            }
        }
        Spacer(Modifier.width(16.dp))
        // Once Poll has a nonzero width, each label is forced to it. The reported size then equals
        // that width, so the max in Poll stays stable rather than growing on each pass.
        Text(
            text = "$percentage%",
            modifier = (if (barWidth > 0.dp) Modifier.width(barWidth) else Modifier.widthIn(min = 40.dp))
                .onSizeChanged { size ->
                    onPercentageWidthChanged(with(density) { size.width.toDp() })
                },
            color = OctopusTheme.colorScheme.gray900,
            textAlign = TextAlign.Right,
            style = OctopusTheme.typography.body2.lineHeight125,
        )
    }
}

/**
 * Shows the same mock poll twice, once voted on its first answer and once unvoted, so both layouts
 * can be compared.
 */
@Preview
@Composable
private fun PollPreview() {
    OctopusTheme {
        Column {
            Poll(
                poll = MockPostPolls.default,
                vote = MockPostPolls.default.answers.first(),
                onVote = {},
            )
            Poll(
                poll = MockPostPolls.default,
                onVote = {},
            )
        }
    }
}
