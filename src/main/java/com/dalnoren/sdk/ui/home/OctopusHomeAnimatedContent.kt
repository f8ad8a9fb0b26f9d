package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusTab

/**
 * Top of the home, drawn over the posts list: one tab per root feed when there are several. Its
 * tallest measured height goes to [topBarAnimatedMaxHeightInPx] so the list leaves room for it.
 */
@Composable
internal fun OctopusHomeAnimatedContent(
    topBarAnimatedMaxHeightInPx: MutableIntState,
    viewModel: OctopusHomeViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    if (state.feeds.size > 1) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(OctopusTheme.colorScheme.background)
                .horizontalScroll(rememberScrollState())
                .onSizeChanged {
                    if (it.height > topBarAnimatedMaxHeightInPx.intValue) {
                        topBarAnimatedMaxHeightInPx.intValue = it.height
                    }
                },
        ) {
            state.feeds.forEach { feed ->
                OctopusTab(
                    selected = feed.id == state.feed?.id,
                    onClick = { viewModel.selectFeed(feed) },
                    text = feed.label,
                )
            }
        }
    }
}
