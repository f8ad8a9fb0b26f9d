/*
 * Keeps the draft of a reply to a single comment and validates it as the user edits it. The base
 * class receives a draft seeded from the comment and the reply-sending use case. The overrides
 * here only change the draft's text or image inside the shared _state flow, and they store the
 * matching validation error beside it in the same update.
 */
package com.dalnoren.sdk.ui.comments.replies.create

import android.content.Context
import android.net.Uri
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputFieldViewModel
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.update

internal class ReplyInputFieldViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    sendReplyUseCase: SendReplyUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    comment: Comment
) : OctopusItemInputFieldViewModel<Comment.Reply, Comment.Reply.Draft>(
    commonParameters = commonParameters,
    userAction = OctopusViewModel.UserAction.Reply,
    draftItem = Comment.Reply.Draft(comment),
    sendItem = sendReplyUseCase::invoke
) {

    /**
     * Each text change also recomputes textError against the draft's allowed length range, so the
     * error always matches the text now stored.
     */
    override fun updateText(text: String) {
        _state.update {
            it.copy(
                item = it.item.copy(
                    text = text
                ),
                textError = validateText(text, Comment.Reply.Draft.TEXT_LENGTH_RANGE)
            )
        }
    }

    override fun updateImage(context: Context, localUri: Uri?) {
        _state.update {
            // A null uri clears the image, which makes the media null and the error below null as
            // well.
            val updatedMedia = localUri?.let { Media.Image(context, localUri) }
            val updatedDraft = it.item.copy(
                media = updatedMedia
            )
            // mediaError is only checked when the image reports dimensions; if there are no
            // dimensions or no image, the previous error is cleared.
            it.copy(
                item = updatedDraft,
                mediaError = updatedMedia?.dimensions?.let { imageSize ->
                    validateImage(imageSize)
                }
            )
        }
    }
}
