/*
 * Watches whether the list can still scroll forward and reports each change to the view model
 * until the calling coroutine is cancelled.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeScrollToBottom(
    listState: LazyListState,
    viewModel: CommentsListViewModel,
) {
    snapshotFlow { listState.canScrollForward }
        .distinctUntilChanged()
        .collect(ScrollToBottomCollector(viewModel))
}
