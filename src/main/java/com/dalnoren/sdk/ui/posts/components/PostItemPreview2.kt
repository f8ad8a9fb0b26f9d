/*
 * Previews a post item for the mock post named withClientObject. Of the show flags, only reactions
 * and category are on, while product, summary, avatar reaction and all-polls are off.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts

@Preview
@Composable
fun PostItemPreview2() {
    // The item click is null while the other callbacks are empty lambdas, so the item gets no
    // click handler of its own.
    PostItem(
        item = MockPosts.withClientObject,
        currentUser = MockCurrentUserProfiles.default,
        communityConfig = MockCommunityConfig.default,
        showReactions = true,
        showProduct = false,
        showSummary = false,
        showCategory = true,
        showAvatarReaction = false,
        showPollAll = false,
        onItemClick = null,
        onProfilePicClick = {},
        onTitleClick = {},
        onDescriptionClick = {},
        onPollEntryClick = {},
        onPollClick = {},
        onReactionAdd = {},
        onTrailingMenuActionClick = {},
        onCommentsButtonClick = {}
    )
}
