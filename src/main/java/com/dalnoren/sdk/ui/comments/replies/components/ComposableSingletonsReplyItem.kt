/*
 * Renders ReplyItem from mock data, with false, null and four no-op lambdas as the remaining
 * arguments.
 */
package com.dalnoren.sdk.ui.comments.replies.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockReplies

internal val lambda1: @Composable () -> Unit = {
    val mockReply = MockReplies.all.random()
    val mockCurrentUserProfile = MockCurrentUserProfiles.default

    ReplyItem(
        mockReply,
        mockCurrentUserProfile,
        false,
        null,
        {},
        {},
        {},
        {},
    )
}
