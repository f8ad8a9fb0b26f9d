/*
 * Previews a post item for the mock post named withPoll. Reactions, product, summary and category
 * are shown, while avatar reaction and all-polls are off.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts

@Preview
@Composable
fun PostItemPreview3() {
    // Unlike the other post previews, this one also passes null for the profile picture click,
    // alongside the null item click.
    PostItem(
        item = MockPosts.withPoll,
        currentUser = MockCurrentUserProfiles.default,
        communityConfig = MockCommunityConfig.default,
        showReactions = true,
        showProduct = true,
        showSummary = true,
        showCategory = true,
        showAvatarReaction = false,
        showPollAll = false,
        onItemClick = null,
        onProfilePicClick = null,
        onTitleClick = {},
        onDescriptionClick = {},
        onPollEntryClick = {},
        onPollClick = {},
        onReactionAdd = {},
        onTrailingMenuActionClick = {},
        onCommentsButtonClick = {}
    )
}
