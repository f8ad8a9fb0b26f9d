package com.dalnoren.sdk.ui.comments.components

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles

object `ComposableSingletons$OctopusItemCardKt` {
    /**
     * Renders a random mock comment on every run, with its translation and more actions shown. All
     * handlers are empty, so taps have no effect.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val item = MockComments.all.random()
        val currentUserProfile = MockCurrentUserProfiles.default
        OctopusItemCard(
            item = item,
            profile = currentUserProfile,
            showMoreActions = true,
            showTranslation = true,
            onOpenDetailClick = { },
            onToggleTranslationClick = {},
            onProfileClick = {},
            onMoreActionsClick = {}
        )
    }
}
