/*
 * Shows the action menu for one reply. It gets a view model keyed to that reply's id, so each
 * reply keeps its own instance, with the reply passed in as a constructor parameter. It then hands
 * that view model, the localized delete, report and delete-confirmation labels, and the dismiss
 * callback to the shared item menu sheet. A preview renders the sheet with a mock reply.
 */
package com.dalnoren.sdk.ui.comments.replies.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockReplies
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusItemMenuSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Reply menu sheet
 *
 * @param reply Reply
 * @param onDismiss Function to call when the menu is dismissed
 * @param modifier Composable modifier
 */
@Composable
fun ReplyMenuSheet(
    reply: Comment.Reply,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) = OctopusContent {
    // One view model instance per reply
    val viewModel = koinViewModel<ReplyMenuSheetViewModel>(
        key = "replyMenuSheet-${reply.id}",
        parameters = { parametersOf(reply) }
    )
    // This function adds no menu logic of its own. It only supplies reply-specific text and passes
    // the modifier and dismissal through.
    OctopusItemMenuSheet(
        viewModel = viewModel,
        deleteLabel = stringResource(R.string.reply_delete_button),
        reportLabel = stringResource(R.string.moderation_content_button),
        deleteConfirmationTitle = stringResource(R.string.reply_delete_confirmation_title),
        onDismiss = onDismiss,
        modifier = modifier
    )
}

@Composable
private fun ReplyMenuSheetPreview() = OctopusTheme {
    // Dismissal does nothing here, so the previewed sheet stays open.
    ReplyMenuSheet(
        reply = MockReplies.default,
        onDismiss = {}
    )
}
