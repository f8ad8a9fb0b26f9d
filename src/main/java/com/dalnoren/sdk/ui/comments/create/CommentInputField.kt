package com.dalnoren.sdk.ui.comments.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputField
import com.dalnoren.sdk.ui.components.OctopusContent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Input field to create a comment for a post.
 *
 * The input field provides some UX to let the user add a picture to his comment, input a text inside of the
 * input field and send his comment.
 *
 * @param post Post where the comment will be added.
 * @param onDraftChanged Callback invoked when the comment draft changes.
 * @param modifier Modifier to apply to this layout.
 * @param focusRequester Focus requester to request the input of the input field.
 * @param onFocused Callback when the input field is focused.
 */
@Composable
fun CommentInputField(
    post: Post,
    onDraftChanged: (Comment.Draft?) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = {},
) {
    OctopusContent {
        // Read during composition because the image callback runs outside composition, where
        // composition locals cannot be read.
        val context = LocalContext.current
        // The key contains the post id so each post gets its own view model. With a fixed key, the
        // view model created for the first post would be reused, since the parameters are only
        // applied when it is created.
        val viewModel: CommentInputFieldViewModel = koinViewModel(key = "commentInputField_${post.id}") {
            parametersOf(post)
        }
        val state by viewModel.state.collectAsStateWithLifecycle()

        // Runs again each time the draft value changes, including when it becomes null, so the
        // caller always holds the latest draft.
        LaunchedEffect(state.item) {
            onDraftChanged(state.item)
        }

        OctopusItemInputField(
            state = state,
            placeholder = stringResource(R.string.comment_create_text_placeholder),
            onTextChanged = viewModel::updateText,
            onImageUpdated = { uri -> viewModel.updateImage(context, uri) },
            onFocused = onFocused,
            onSend = { viewModel.send() },
            onNavigateToTermsOfUse = viewModel::navigateToTermsOfUse,
            onNavigateToPrivacyPolicy = viewModel::navigateToPrivacyPolicy,
            onNavigateToCommunityGuidelines = viewModel::navigateToCommunityGuidelines,
            modifier = modifier,
            requester = focusRequester,
            addPictureIcon = OctopusTheme.icons.content.comment.creation.addPicture(),
            deleteIcon = OctopusTheme.icons.content.comment.creation.deletePicture(),
            sendIcon = OctopusTheme.icons.content.comment.creation.create(),
        )
    }
}

@Preview
@Composable
private fun CommentInputFieldPreview() {
    OctopusTheme {
    }
}
