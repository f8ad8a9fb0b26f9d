/*
 * Renders a paged, pull-to-refresh feed of posts from a view model's state and picks one post to
 * autoplay video. PostsList collects the state, forwards resume and pause events to the view
 * model, asks for the next page when the last visible row nears the end, and scrolls to the top
 * when the state sets a flag, then clears it. The lazy column shows an optional header, then a
 * loading row, an error, an empty placeholder or the posts with any featured comment. activeItem
 * maps the scroll position back onto the filtered post list to choose the active post.
 */
package com.dalnoren.sdk.ui.posts.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.CommentItem
import com.dalnoren.sdk.ui.components.octopusEmptyItem
import com.dalnoren.sdk.ui.components.octopusErrorItem
import com.dalnoren.sdk.ui.components.octopusLoadingItem
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.posts.components.PostItem
import org.koin.compose.viewmodel.koinViewModel
import kotlin.math.abs

/**
 * The header, when given, takes lazy index 0, so every post index is shifted by one; the paging
 * and autoplay code below both account for this.
 */
@Composable
internal fun PostsList(
    viewModel: PostsListViewModel,
    source: OctopusEvent.PostClicked.Source,
    modifier: Modifier = Modifier,
    header: (@Composable LazyItemScope.() -> Unit)? = null,
    showTopic: Boolean,
    emptyPlaceHolder: LazyListScope.() -> Unit = {
        emptyPostsItem(
            text = R.string.post_list_empty,
            onCreatePostClick = { viewModel.navigateToCreatePost() },
            onCreatePollClick = { viewModel.navigateToCreatePost(Post.Draft.Type.POLL) }
        )
    },
    showModerated: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    pullToRefreshEnabled: Boolean = true,
    enableProfileClick: Boolean = true,
    onScrollToTop: () -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // list keeps its last state in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // This second view model serves only the featured comments and their reply buttons.
    val commentViewModel = koinViewModel<PostCommentViewModel>()

    // region Lifecycle observers
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        viewModel.onPause()
    }
    //endregion

    //region Dynamic paging
    val lastVisibleIndex by remember {
        // derivedStateOf makes readers react only when the index changes, not on every scrolled
        // pixel; with nothing visible it yields 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val totalItems by remember {
        derivedStateOf { listState.layoutInfo.totalItemsCount }
    }

    // The effect restarts whenever either key changes. totalItems includes the header and the
    // trailing loading row, so with 20 rows the next page is requested once row 17 or later is
    // visible.
    LaunchedEffect(lastVisibleIndex, totalItems) {
        if (
            state.hasMorePosts
            && !state.isLoading
            && totalItems > 0
            && lastVisibleIndex >= totalItems - 3
        ) {
            viewModel.loadNextPage()
        }
    }
    //endregion Dynamic paging

    //region Video autoplay
    val visiblePosts = state.posts.filter { showModerated || it.status !is Status.Moderated }

    // remember compares the filtered list by equality, so the derived state is rebuilt only when
    // the visible posts actually change.
    val playingVideoItem by remember(visiblePosts) {
        derivedStateOf {
            // The offset is 1 with a header, because the header occupies lazy index 0.
            listState.activeItem(
                list = visiblePosts,
                filter = { it.video != null },
                headerOffset = if (header != null) 1 else 0
            )
        }
    }
    //endregion

    val headerDescription = stringResource(R.string.accessibility_header_post_list)

    // A pull calls reload(true); the semantics mark the whole container as a heading with a spoken
    // description.
    OctopusPullToRefresh(
        isRefreshing = state.isRefreshing,
        onRefresh = { viewModel.reload(true) },
        modifier = modifier.semantics {
            heading()
            contentDescription = headerDescription
        },
        enabled = pullToRefreshEnabled
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding
        ) {
            header?.let { item(key = "header", content = it) }

            val error = state.error

            // Loading takes priority over an error, and an error over emptiness. Emptiness is
            // checked on all posts, so if every post is moderated and hidden, neither the
            // placeholder nor any post appears.
            when {
                state.isLoading -> {
                    octopusLoadingItem()
                }
                error != null -> {
                    octopusErrorItem(text = error)
                }
                state.posts.isEmpty() -> {
                    emptyPlaceHolder()
                }
                else -> {
                    // Keys by post id keep each row's state when posts move; all rows share one
                    // content type.
                    items(
                        items = visiblePosts,
                        key = { it.id },
                        contentType = { null }
                    ) { item ->
                        Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.onPostClicked(item, source) }) {
                            // Only one post gets true for playback, using equality with the chosen
                            // active item.
                            PostItem(
                                viewModel,
                                item,
                                Modifier.fillMaxWidth(),
                                enableProfileClick,
                                true,
                                showTopic,
                                true,
                                true,
                                playingVideoItem == item,
                                { viewModel.onPostClicked(item, source) },
                                { container ->
                                    viewModel.onCommentButtonClicked(item, container)
                                }
                            )

                            // The local copy lets the nullable property be smart-cast inside the
                            // if.
                            val featuredComment = item.featuredComment
                            if(featuredComment != null) {
                                CommentItem(
                                    viewModel = commentViewModel,
                                    comment = featuredComment,
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = null,
                                    onReplyButtonClick = { commentViewModel.onReplyButtonClicked(featuredComment) },
                                )
                                // The spacer appears only after a featured comment.
                                Spacer(Modifier.height(8.dp))
                            }

                            // Space between posts
                            HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
                        }
                    }
                }
            }

            // This row appears whenever more posts exist, even next to the main loading row.
            // Because it counts in totalItems, it also moves the paging threshold.
            if (state.hasMorePosts) {
                octopusLoadingItem()
            }
        }
    }

    // Trigger scroll to top event
    LaunchedEffect(state.scrollToTop) {
        // Keyed on the boolean itself. Resetting the flag after the scroll and callback lets a
        // later true value fire the effect again.
        if (state.scrollToTop) {
            listState.scrollToItem(0)
            onScrollToTop()
            viewModel.resetScrollToTop()
        }
    }
}

/**
 * Five actions open a plain post draft; the fifth opens a poll draft.
 */
fun LazyListScope.emptyPostsItem(
    text: Int,
    onCreatePostClick: () -> Unit,
    onCreatePollClick: () -> Unit,
) {
    octopusEmptyItem(
        iconContent = {
            Icon(
                painter = painterResource(R.drawable.ic_posts_empty),
                contentDescription = null
            )
        },
        text = text,
        actions = listOf(
            R.string.post_create_incentive_button1 to onCreatePostClick,
            R.string.post_create_incentive_button2 to onCreatePostClick,
            R.string.post_create_incentive_button3 to onCreatePostClick,
            R.string.post_create_incentive_button4 to onCreatePostClick,
            R.string.post_create_incentive_button5 to onCreatePollClick,
            R.string.post_create_incentive_button6 to onCreatePostClick,
        )
    )
}

/**
 * The filter is applied only in the centre case; the top and bottom cases return the first or last
 * post as is. Example: with a viewport from 0 to 1000 (centre 500), a row at 100 of size 300 is
 * 250 away and a row at 450 of size 300 is 100 away. So the second row is tried first, and the
 * first is used only if the second fails the filter.
 */
private fun LazyListState.activeItem(
    list: List<OctopusItem>,
    filter: (OctopusItem) -> Boolean,
    headerOffset: Int = 0
): OctopusItem? {
    val visibleItemsInfo = layoutInfo.visibleItemsInfo.takeIf { it.isNotEmpty() && list.isNotEmpty() }
    if (visibleItemsInfo == null) {
        return null
    }

    // This is the top case: the first post or header is at the top edge with no scroll offset. The
    // next branch applies only when the last post's row fits entirely inside the viewport.
    val targetInfo = if (firstVisibleItemIndex <= headerOffset && firstVisibleItemScrollOffset == 0) {
        // if first visible item is item 0 then return item 0
        list.first()
    } else if (visibleItemsInfo.last().index == list.size - 1 + headerOffset && (layoutInfo.viewportEndOffset - visibleItemsInfo.last().offset) >= visibleItemsInfo.last().size) {
        // if last visible item is last item then return last item
        list.last()
    } else {
        // else check the closest item to the center of the screen
        val viewportCenterOffset = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
        val targetInfo = visibleItemsInfo.sortedBy { info ->
            abs((info.offset + (info.size / 2)) - viewportCenterOffset)
        }
        // Subtracting headerOffset turns a lazy index into a list index. getOrNull skips the
        // header (index -1) and the loading rows past the end of the list.
        targetInfo.firstNotNullOfOrNull { list.getOrNull(it.index - headerOffset)?.takeIf { filter(it) } }
    }

    return targetInfo
}
