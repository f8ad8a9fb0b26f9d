/*
 * Shows the posts of one profile feed by giving a feed-scoped view model to the shared PostsList.
 * The list always uses the profile click source, shows topics and has pull-to-refresh off. A light
 * and dark preview renders it inside OctopusTheme with a mock feed id.
 */
package com.dalnoren.sdk.ui.profile.posts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.posts.list.PostsList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ProfilePostsList(
    feedId: String,
    modifier: Modifier = Modifier,
    showModeratedPosts: Boolean = false,
    emptyPlaceHolder: LazyListScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Because the key embeds feedId, feed "a" gets the key "profilePostsListViewModel_a". The same
    // feed reuses one stored instance, while another feed gets a separate one built with
    // parametersOf(feedId).
    OctopusContent {
        // One view model per profile feed
        val viewModel =
            koinViewModel<ProfilePostsListViewModel>(
                key = "profilePostsListViewModel_$feedId",
                parameters = { parametersOf(feedId) },
            )

        // Moderated posts appear only when the caller sets showModeratedPosts, and
        // emptyPlaceHolder passes through unchanged as a LazyListScope extension.
        PostsList(
            viewModel = viewModel,
            source = OctopusEvent.PostClicked.Source.PROFILE,
            modifier = modifier,
            showTopic = true,
            emptyPlaceHolder = emptyPlaceHolder,
            showModerated = showModeratedPosts,
            contentPadding = contentPadding,
            pullToRefreshEnabled = false,
        )
    }
}

@Composable
@PreviewLightDark
private fun ProfilePostsListPreview() {
    OctopusTheme {
        // The empty placeholder lambda adds no items to the list.
        ProfilePostsList(
            feedId = MockFeeds.Post.defaultRoot.id,
            emptyPlaceHolder = {
                // Nothing to do
            },
        )
    }
}
