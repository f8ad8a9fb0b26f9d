package com.dalnoren.sdk.ui.comments.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles

object `ComposableSingletons$CommentItemKt` {
    /**
     * Picks a random mock comment on every run, so output can differ between runs. All callbacks
     * are no-ops and the original text is shown.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val comment = MockComments.all.random()
        val currentUserProfile = MockCurrentUserProfiles.default
        CommentItem(
            comment = comment,
            profile = currentUserProfile,
            showTranslation = false,
            onClick = {},
            onReplyButtonClick = {},
            onToggleTranslationClick = {},
            onReactionClick = {},
            onProfileClick = {},
            onImageClick = {}
        )
    }
}
