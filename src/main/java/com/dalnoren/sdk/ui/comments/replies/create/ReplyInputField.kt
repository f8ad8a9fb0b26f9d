package com.dalnoren.sdk.ui.comments.replies.create

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputField
import com.dalnoren.sdk.ui.components.OctopusContent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Compose the input bar used to write and publish a reply attached to comment [comment].
 *
 * To persist an unposted [Comment.Reply.Draft], provide [onDraftChanged]. If you want your user
 * to set focus on the input bar after some event you can also provide a [FocusRequester]
 * instance.
 *
 * @param comment Comment you want to post your reply to.
 * @param onDraftChanged Called with the internal [Comment.Reply.Draft] whenever its item changes.
 * @param modifier Used to adjust the layout or drawing content.
 * @param focusRequester Provided [FocusRequester] instance so you can set focus from parent
 *   composition context.
 * @param onFocused Being called whenever the view is focused by user.
 */
@Composable
public fun ReplyInputField(
    comment: Comment,
    onDraftChanged: (Comment.Reply.Draft) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = {},
) = OctopusContent {
    // Read here because updateImage takes a context along with the picked uri.
    val context = LocalContext.current
    // The key gives each comment id its own view model in the same owner, so two reply fields
    // never share a draft. The parameters lambda is remembered per comment so it is not rebuilt on
    // each recomposition.
    val model: ReplyInputFieldViewModel =
        koinViewModel(
            key = "replyInputField_${comment.id}",
            parameters =
                remember(comment) {
                    { parametersOf(comment) }
                },
        )
    val stateView = model.state.collectAsStateWithLifecycle()
    val state = stateView.value.item
    // Keyed on the item, so the draft is reported once on first composition and again only when
    // the item changes by equality, not on every recomposition.
    LaunchedEffect(state) {
        onDraftChanged(stateView.value.item)
    }
    // Handlers are remembered per model so the same instances are passed across recompositions
    // instead of new ones each time.
    OctopusItemInputField(
        state = stateView.value,
        placeholder = stringResource(R.string.reply_create_text_placeholder),
        onTextChanged = remember(model) { model::updateText },
        onImageUpdated =
            remember(model, context) {
                { uri: Uri? -> model.updateImage(context, uri) }
            },
        onFocused = onFocused,
        onSend = remember(model) { { model.send() } },
        onNavigateToTermsOfUse = remember(model) { model::navigateToTermsOfUse },
        onNavigateToPrivacyPolicy = remember(model) { model::navigateToPrivacyPolicy },
        onNavigateToCommunityGuidelines = remember(model) { model::navigateToCommunityGuidelines },
        addPictureIcon = OctopusTheme.icons.content.reply.creation.addPicture(),
        deleteIcon = OctopusTheme.icons.content.reply.creation.deletePicture(),
        sendIcon = OctopusTheme.icons.content.reply.creation.create(),
        requester = focusRequester,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun ReplyInputFieldPreview() =
    OctopusTheme {
    }
