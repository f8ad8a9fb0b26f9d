/*
 * Shows the posts of one feed on the home screen, optionally tied to a topic. A view model is
 * fetched from Koin under a key built from both ids. It is then passed, with fixed feed-style
 * options, to the shared PostsList, which does the rendering. The caller's padding, empty
 * placeholder and scroll and refresh callbacks pass through unchanged.
 */
package com.dalnoren.sdk.ui.home.posts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.posts.list.PostsList

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun HomePostsList(
    feedId: String,
    relatedTopicId: String?,
    modifier: Modifier = Modifier,
    emptyPlaceHolder: LazyListScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    onScrollToTop: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    OctopusContent {
        val viewModel: HomePostsListViewModel =
            koinViewModel(key = "rootPostsListViewModel_${feedId}_$relatedTopicId") {
                parametersOf(
                    feedId,
                    relatedTopicId,
                )
            }
        PostsList(
            viewModel = viewModel,
            source = OctopusEvent.PostClicked.Source.FEED,
            modifier = modifier,
            emptyPlaceHolder = emptyPlaceHolder,
            customContent = false,
            contentPadding = contentPadding,
            withDivider = true,
            withTopPadding = true,
            onScrollToTop = onScrollToTop,
            onRefresh = onRefresh,
        )
    }
}

@Preview
@Composable
private fun HomePostsListPreview() {
    OctopusTheme {
        HomePostsList(
            feedId = MockFeeds.Post.defaultRoot.id,
            relatedTopicId = null,
            emptyPlaceHolder = {},
        )
    }
}
