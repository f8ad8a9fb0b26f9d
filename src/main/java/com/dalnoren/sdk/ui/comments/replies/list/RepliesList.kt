/*
 * Shows the replies to a comment as a pull-to-refresh lazy list: a caller-supplied header, one row
 * per reply, and a placeholder when there are none. A view model built for this comment and these
 * scroll options supplies the items, the refresh flag and a pending scroll target. The composable
 * reports resume, pause, refreshes, reaching the bottom and finished scrolls back to it.
 */
package com.dalnoren.sdk.ui.comments.replies.list

import com.dalnoren.sdk.test.mock.MockComments
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.comments.replies.components.ReplyItem
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh

import kotlinx.coroutines.flow.distinctUntilChanged

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun RepliesList(
    comment: Comment,
    header: @Composable LazyItemScope.() -> Unit,
    placeHolder: @Composable LazyItemScope.() -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    scrollToLatest: Boolean = false,
    scrollToId: String? = null,
) {
    OctopusContent {
        // Changing the comment, its replies feed or either scroll option gives a new key, so a new
        // view model is created with the new parameters instead of reusing the old one.
        val key =
            "repliesList_${comment.id}_${comment.repliesFeeds.id}_${scrollToLatest}_${scrollToId}"
        val viewModel = koinViewModel<RepliesListViewModel>(key = key) { parametersOf(comment, scrollToLatest, scrollToId) }
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }

        // The spinner shows while either the caller or the view model is refreshing, and a pull
        // refreshes both.
        OctopusPullToRefresh(
            isRefreshing = isRefreshing || state.isRefreshing,
            onRefresh = {
                onRefresh()
                viewModel.refresh()
            },
            modifier = modifier
        ) {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = bottomPadding)
            ) {
                // The header always takes index 0, so the first reply is at list index 1. The
                // scrollToIndex value is passed straight to animateScrollToItem as a list
                // position.
                item { header() }
                // Rows are keyed by reply id, which keeps each row's state across updates.
                // LazyColumn rejects duplicate keys, so ids must be unique.
                items(state.items, key = { it.id }) { reply ->
                    ReplyItem(
                        viewModel,
                        reply,
                        null,
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 56.dp, end = 16.dp)
                    )
                }
                // The placeholder appears below the header only when there are zero replies.
                if (state.items.isEmpty()) {
                    item { placeHolder() }
                }
            }
        }

        // Scroll to the requested reply when required
        LaunchedEffect(state.scrollToIndex) {
            // The reset runs only after the animation finishes. If the effect is cancelled
            // mid-scroll, the target stays set.
            state.scrollToIndex?.let { index ->
                lazyListState.animateScrollToItem(index)
                viewModel.resetScrollTo()
            }
        }

        // Report to the view model whether the list is scrolled to the bottom
        LaunchedEffect(lazyListState) {
            // The bottom counts as reached when the list cannot scroll forward, so a list that
            // fits on screen reports true at once. Only changes are forwarded: readings of true,
            // true, false send false and then true.
            snapshotFlow { lazyListState.canScrollForward }
                .distinctUntilChanged()
                .collect { canScrollForward ->
                    viewModel.onScrolledToBottomChanged(!canScrollForward)
                }
        }
    }
}

@Preview
@Composable
private fun RepliesListPreview() {
    OctopusTheme {
        // The preview uses mock data, an empty placeholder and no-op refresh.
        RepliesList(
            comment = MockComments.default,
            header = {
                Text(
                    modifier = Modifier.fillMaxWidth().height(30.dp),
                    text = "Replies"
                )
            },
            placeHolder = {},
            isRefreshing = false,
            onRefresh = {},
            modifier = Modifier
        )
    }
}
