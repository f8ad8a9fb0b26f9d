/*
 * Inverts the can-scroll-forward flag, so the view model gets true once the list can no longer
 * scroll forward.
 */
package com.dalnoren.sdk.ui.comments.list

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToBottomCollector(private val viewModel: CommentsListViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.onScrolledToBottomChanged(!value)
    }
}
