/*
 * Renders ReplyInputField for the default mock comment with a no-op lambda as its second argument.
 */
package com.dalnoren.sdk.ui.comments.replies.create

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockComments

internal val lambda1: @Composable () -> Unit = {
    val mockComment = MockComments.default
    ReplyInputField(
        mockComment,
        {},
    )
}
