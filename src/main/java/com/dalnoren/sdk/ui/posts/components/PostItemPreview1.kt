/*
 * Previews a post item built from the default mock post with its reaction set to Joy. Every show
 * flag is on except the all-polls one. The item click is null and every other callback is an empty
 * lambda.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts

@Preview
@Composable
fun PostItemPreview1() {
    // The copy differs from the default mock post only in its reaction, so the preview shows a
    // post the current user has already reacted to with Joy.
    PostItem(
        item = MockPosts.default.copy(
            reaction = OctopusItem.Reaction(
                kind = OctopusItem.Reaction.Kind.Joy
            )
        ),
        currentUser = MockCurrentUserProfiles.default,
        communityConfig = MockCommunityConfig.default,
        showReactions = true,
        showProduct = true,
        showSummary = true,
        showCategory = true,
        showAvatarReaction = true,
        showPollAll = false,
        onItemClick = null,
        onProfilePicClick = {},
        onTitleClick = {},
        onDescriptionClick = {},
        onPollEntryClick = {},
        onPollClick = {},
        onReactionAdd = {},
        onTrailingMenuActionClick = {},
        onCommentsButtonClick = {},
    )
}
