/*
 * Holds three composable lambdas that each render OctopusItemInputField from a hand-built UiState
 * with the placeholder "Add a comment". Every callback is a no-op, so typing or tapping never
 * changes the shown state. The lambdas differ only in their state: a bare draft, a draft with
 * text, image and validation errors, and a draft with text and shouldShowImage set.
 */
package com.dalnoren.sdk.ui.comments.components

import android.util.Size
import androidx.compose.runtime.Composable
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText

object `ComposableSingletons$OctopusItemInputFieldKt` {
    /**
     * The draft holds only the default mock post, so text and image fall back to Draft's defaults.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val post = MockPosts.default
        val state =
            OctopusItemInputFieldViewModel.UiState(
                draft = Comment.Draft(post = post)
            )
        OctopusItemInputField(
            state = state,
            placeholder = "Add a comment",
            onValueChange = {},
            onImageChange = {},
            onImageChangeMax = {},
            onSubmit = {},
            onDismiss = {},
            onCancelReply = {},
            onGdprLinkClick = {}
        )
    }

    /**
     * The errors are whatever ValidateText returns for "Error" and ValidateImage returns for a
     * 45000 by 4500 size; the image stays null when the default comment has no images.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val errorState =
            OctopusItemInputFieldViewModel.UiState(
                draft =
                    Comment.Draft(
                        post = MockPosts.default,
                        text = MockComments.withShortText.text.original.text,
                        image = MockComments.default.medias?.images?.firstOrNull()
                    ),
                imageTextError = ValidateText().invoke("Error"),
                imageValidationErrors = ValidateImage().invoke(Size(45000, 4500))
            )
        OctopusItemInputField(
            state = errorState,
            placeholder = "Add a comment",
            onValueChange = {},
            onImageChange = {},
            onImageChangeMax = {},
            onSubmit = {},
            onDismiss = {},
            onCancelReply = {},
            onGdprLinkClick = {}
        )
    }

    /**
     * shouldShowImage is set while the draft carries text but no image.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        val state =
            OctopusItemInputFieldViewModel.UiState(
                draft = Comment.Draft(
                    post = MockPosts.default,
                    text = MockComments.default.text.getText(true)
                ),
                shouldShowImage = true
            )
        OctopusItemInputField(
            state = state,
            placeholder = "Add a comment",
            onValueChange = {},
            onImageChange = {},
            onImageChangeMax = {},
            onSubmit = {},
            onDismiss = {},
            onCancelReply = {},
            onGdprLinkClick = {}
        )
    }
}
