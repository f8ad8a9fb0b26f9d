package com.dalnoren.sdk.ui.comments.create

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockPosts

/**
 * Shared composable lambdas of the comment input field.
 */
internal object ComposableSingletonsCommentInputField {
    // Input field for a mock post, with a callback that ignores the sent draft
    val lambda_1: @Composable (() -> Unit) = {
        CommentInputField(
            post = MockPosts.default,
            {},
        )
    }
}
