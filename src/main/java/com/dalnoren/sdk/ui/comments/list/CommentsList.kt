package com.dalnoren.sdk.ui.comments.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.components.octopusLoadingItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The post's content followed by its comments, pulled to refresh both and paged as the user
 * scrolls. [emptyCommentsContent] replaces the comments while there is none.
 */
@Composable
internal fun CommentsList(
    post: Post,
    postContent: @Composable LazyItemScope.() -> Unit,
    emptyCommentsContent: @Composable LazyItemScope.() -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: Dp = 0.dp,
    scrollToLatestComment: Boolean = false,
    scrollToCommentId: String? = null,
) {
    val viewModel = koinViewModel<CommentsListViewModel>(key = "commentsList_${post.id}") {
        parametersOf(post, scrollToLatestComment, scrollToCommentId)
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    LaunchedEffect(listState) { observeScrollToBottom(listState, viewModel) }
    // The post occupies the first row, so a comment's row is its index plus one.
    LaunchedEffect(state.scrollToIndex) {
        state.scrollToIndex?.let { index ->
            listState.animateScrollToItem(index + 1)
            viewModel.resetScrollTo()
        }
    }

    OctopusPullToRefresh(
        isRefreshing = isRefreshing || state.isRefreshing,
        onRefresh = {
            onRefresh()
            viewModel.refresh()
        },
        modifier = modifier,
    ) {
        LazyColumn(state = listState, contentPadding = PaddingValues(bottom = contentPadding)) {
            item(key = "post", content = postContent)
            val items = state.items
            if (items.isEmpty() && !state.isLoading) {
                item(key = "empty", content = emptyCommentsContent)
            }
            items(
                count = items.size,
                key = { items[it].id },
                contentType = CommentsListContentType({ "comment" }, items),
                itemContent = { CommentsListItemContent(items, viewModel)(this, it) },
            )
            if (state.isLoading || (items.isNotEmpty() && state.hasMoreItems)) {
                octopusLoadingItem()
            }
        }
    }
}
