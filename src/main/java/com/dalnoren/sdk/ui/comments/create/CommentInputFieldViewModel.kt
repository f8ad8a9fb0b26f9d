/*
 * Holds the draft comment for one post in the shared input-field state and checks it again on
 * every edit. Text and image changes each swap in a new draft inside an atomic state update and
 * set textError or mediaError with it, while sending goes to the base class through the
 * send-comment use case.
 */
package com.dalnoren.sdk.ui.comments.create

import android.content.Context
import android.net.Uri
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputFieldViewModel
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.update

internal class CommentInputFieldViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    sendCommentUseCase: SendCommentUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    post: Post,
) : OctopusItemInputFieldViewModel<Comment, Comment.Draft>(
    commonParameters = commonParameters,
    OctopusViewModel.UserAction.Comment,
    draftItem = Comment.Draft(post),
    sendItem = sendCommentUseCase::invoke,
) {

    override fun updateText(text: String) {
        // update can run this lambda more than once when writes race, so it must have no side
        // effects.
        _state.update { state ->
            val newItem = (state.item as Comment.Draft).copy(text = text)
            // Checking on every change keeps textError in step with the current text.
            val textValidationError = validateText(text, Comment.Draft.TEXT_LENGTH_RANGE)
            state.copy(
                item = newItem,
                textError = textValidationError,
            )
        }
    }

    override fun updateImage(context: Context, localUri: Uri?) {
        _state.update { state ->
            val localImage = localUri?.let { Media.Image(context, localUri) }
            // The cast relies on the state item being the Comment.Draft passed to the constructor.
            val newItem = (state.item as Comment.Draft).copy(media = localImage)
            // A null uri clears both the media and mediaError, and an image without dimensions
            // also leaves mediaError null.
            state.copy(
                item = newItem,
                mediaError = localImage?.dimensions?.let(validateImage::invoke)
            )
        }
    }
}
