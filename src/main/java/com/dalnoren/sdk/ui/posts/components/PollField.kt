/*
 * Renders an editable poll draft as a bordered, animated column: a header with a delete-poll
 * button, one single-line text field per answer with its own remove button, and an add-answer
 * button. The composable keeps no poll data of its own. Every edit builds a new Post.Draft.Poll
 * with copy and passes it to onPollChanged, or passes null to drop the poll, so the caller must
 * feed the result back in as poll for anything to change. Focus is the only local state:
 * focusedAnswer names the answer that should get focus, and that answer's field requests focus
 * from its layout callback, with lastFocusedAnswer preventing repeat requests. Validation errors
 * are looked up by answer and shown under the matching field.
 */
package com.dalnoren.sdk.ui.posts.components

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.components.OctopusIconButton
import com.dalnoren.sdk.ui.components.OctopusIconButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextField
import com.dalnoren.sdk.ui.lineHeight125

@Composable
fun PollField(
    poll: Post.Draft.Poll,
    errors: Map<Post.Draft.Poll.Answer, ValidationError>,
    onPollChanged: (Post.Draft.Poll?) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoFocus: Boolean = true,
) {
    // Holds one FocusRequester per answer position and is rebuilt whenever the answers list
    // changes, so index i always has a requester; after removing one of three answers, two fresh
    // requesters replace the old list.
    val focusRequesters = remember(poll.answers) { List(poll.answers.size) { FocusRequester() } }
    // Computed only on the first composition because remember has no key. With autoFocus true and
    // answers [A, B], A receives focus once its field is laid out. Later changes to autoFocus do
    // not reset this value.
    var focusedAnswer by remember {
        mutableStateOf<Post.Draft.Poll.Answer?>(if (autoFocus) poll.answers.firstOrNull() else null)
    }
    // Records the answer that has already been given focus. onGloballyPositioned fires on every
    // layout pass, and without this check the same field would keep requesting focus.
    var lastFocusedAnswer by remember { mutableStateOf<Post.Draft.Poll.Answer?>(null) }

    // Both flags come from ANSWER_COUNT_RANGE. With a range such as 2..5, five answers hide the
    // add button and give the last field ImeAction.Done. Two answers disable every per-answer
    // delete button.
    val isMaxAnswerCount = remember(poll.answers) { poll.answers.size >= Post.Draft.Poll.ANSWER_COUNT_RANGE.last }
    val isMinAnswerCount = remember(poll.answers) { poll.answers.size <= Post.Draft.Poll.ANSWER_COUNT_RANGE.first }

    // Marks the new blank answer as the focus target before reporting the change. When the caller
    // recomposes with the longer list, that answer's field finds itself equal to focusedAnswer in
    // its layout callback and takes focus. At the maximum this does nothing.
    val onAddAnswer = {
        if (!isMaxAnswerCount) {
            val newAnswer = Post.Draft.Poll.Answer()
            focusedAnswer = newAnswer
            onPollChanged(poll.copy(answers = poll.answers + newAnswer))
        }
    }

    // animateContentSize sits after the padding, so the box's height animates when rows are added
    // or removed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = OctopusTheme.colorScheme.gray300,
                shape = RoundedCornerShape(24.dp),
            )
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.poll_create_title),
                style = OctopusTheme.typography.caption1,
                color = OctopusTheme.colorScheme.gray700,
            )
            // Passing null asks the caller to discard the whole poll rather than edit it; the
            // header button honours enabled like the rest of the controls.
            OctopusIconButton(
                modifier = Modifier.size(24.dp),
                icon = OctopusTheme.icons.content.post.creation.deletePoll.invoke(),
                onClick = { onPollChanged(null) },
                enabled = enabled,
                contentDescription = stringResource(R.string.accessibility_poll_delete),
                colors = OctopusIconButtonDefaults.iconButtonColors(
                    OctopusTheme.colorScheme.gray900,
                ),
            )
        }
        // Rows follow list order; the label receives index + 1, so the third answer's placeholder
        // shows 3. Text edits replace the entry at that index with a copy, leaving the other
        // answers as they were.
        poll.answers.forEachIndexed { index, answer ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                OctopusOutlinedTextField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequesters[index])
                        .onGloballyPositioned {
                            // Request focus once the field of a newly focused answer is laid out
                            if (answer == focusedAnswer && answer != lastFocusedAnswer) {
                                focusRequesters[index].requestFocus()
                                // Later layout passes of this field then skip the request. When
                                // focusedAnswer moves to a different answer, it no longer equals
                                // this value, so that answer's field makes its own request.
                                lastFocusedAnswer = answer
                            }
                        },
                    value = answer.text,
                    onValueChange = {
                        onPollChanged(
                            poll.copy(
                                answers = poll.answers.toMutableList()
                                    .apply { set(index, answer.copy(text = it)) },
                            ),
                        )
                    },
                    label = stringResource(R.string.poll_create_option_text_placeholder, index + 1),
                    supportingText = errors[answer]?.message?.asString(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrectEnabled = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = if (answer == poll.answers.lastOrNull() && isMaxAnswerCount) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = if (answer == poll.answers.lastOrNull() && !isMaxAnswerCount) {
                        // Only the last field, and only below the maximum, gets a custom Next
                        // action. That action appends a blank answer instead of moving focus
                        // onward, and the cursor then lands in the new field through
                        // focusedAnswer.
                        KeyboardActions(onNext = { onAddAnswer() })
                    } else {
                        // Other fields keep the default actions, so Next moves focus to the
                        // following field. At the maximum, the last field's Done uses the default
                        // behaviour.
                        KeyboardActions.Default
                    },
                    enabled = enabled,
                    singleLine = true,
                    textStyle = OctopusTheme.typography.body2.lineHeight125,
                )
                Spacer(Modifier.width(8.dp))
                // Removes the answer from the list by equality. It is disabled at the minimum, so
                // this button can never take the count below the range's lower bound.
                OctopusIconButton(
                    modifier = Modifier.size(24.dp),
                    icon = OctopusTheme.icons.content.post.creation.deletePoll.invoke(),
                    onClick = { onPollChanged(poll.copy(answers = poll.answers - answer)) },
                    enabled = enabled && !isMinAnswerCount,
                    contentDescription = stringResource(R.string.accessibility_poll_option_delete),
                    colors = OctopusIconButtonDefaults.iconButtonColors(
                        OctopusTheme.colorScheme.gray900,
                        OctopusTheme.colorScheme.gray200,
                    ),
                )
            }
        }

        // Rendered only below the maximum, matching the guard inside onAddAnswer.
        if (!isMaxAnswerCount) {
            OctopusOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddAnswer,
                enabled = enabled,
                text = stringResource(R.string.poll_create_option_add),
                icon = OctopusTheme.icons.content.post.creation.addPoll(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                ),
                textStyle = OctopusTheme.typography.body2,
            )
        }
    }
}

/**
 * Four previews, a phone and a landscape pixel_5, each in light and night mode, all show
 * PollFieldPreview. It renders three answers with a blank last one, no errors and a no-op
 * callback, so typing in the preview leaves the poll unchanged. autoFocus keeps its default of
 * true.
 */
@Preview(
    name = "Poll field",
    group = "PollField",
    showBackground = true,
    device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420",
)
@Preview(
    name = "Poll field night mode",
    group = "PollField",
    showBackground = true,
    device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Poll field tablet",
    group = "PollField",
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=landscape",
    showSystemUi = true,
)
@Preview(
    name = "Poll field tablet night mode",
    group = "PollField",
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=landscape",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PollFieldPreview() {
    OctopusTheme {
        val poll = Post.Draft.Poll(
            answers = listOf(
                Post.Draft.Poll.Answer(text = "No why?"),
                Post.Draft.Poll.Answer(text = "12"),
                Post.Draft.Poll.Answer(),
            ),
        )

        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PollField(
                poll = poll,
                errors = emptyMap(),
                onPollChanged = {},
            )
        }
    }
}
