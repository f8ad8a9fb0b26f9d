/*
 * Shows one group's details. GroupDetailsScreen gets the group's view model from Koin by topic id
 * and collects its state. It passes feedId and description to GroupDetailsContent inside a
 * scaffold with a collapsing top bar. GroupDetailsContent asks for the view model under the same
 * key and shows the group's posts once a feed id is known. A snackbar host and a create-post bar
 * overlay the bottom, and the bar's measured height feeds back into the list's bottom padding.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.groups.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusCreatePostBar
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.posts.list.PostsList
import com.dalnoren.sdk.ui.utils.onScrollDownChanged
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun GroupDetailsScreen(
    navController: NavHostController,
    topicId: String,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // The key includes topicId, so each group has its own instance. GroupDetailsContent asks
        // with the same key and parameters, so under the same store owner it gets this instance.
        val viewModel: GroupDetailsViewModel = koinViewModel(
            key = "groupDetails_$topicId",
            parameters = { parametersOf(topicId) },
        )
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The top bar hides and reappears with scrolling only because this behavior's
        // nestedScrollConnection is attached to the content modifier below.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = { showTopBar ->
                OctopusTopAppBar(
                    title = { GroupDetailsTitle(scrollBehavior, state) },
                    onNavigationIconClick = { navController.navigateUp() },
                    actions = { GroupDetailsActions(scrollBehavior, viewModel, state) },
                    contentVisible = showTopBar,
                    scrollBehavior = scrollBehavior,
                )
            },
        ) {
            // feedId and description come from the state collected here, so the content recomposes
            // when the view model emits new values.
            GroupDetailsContent(
                navController = navController,
                topicId = topicId,
                feedId = state.feedId,
                description = state.description,
                onCreatePost = viewModel::navigateToCreatePost,
                modifier = Modifier.padding(it).nestedScroll(scrollBehavior.nestedScrollConnection),
            )
        }
    }
}

@Composable
internal fun GroupDetailsContent(
    navController: NavHostController,
    topicId: String,
    feedId: String?,
    description: String?,
    onCreatePost: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OctopusScreenContent(
        navController,
        modifier,
    ) { scaffoldViewModel ->
        val density = LocalDensity.current
        val viewModel: GroupDetailsViewModel = koinViewModel(
            key = "groupDetails_$topicId",
            parameters = { parametersOf(topicId) },
        )
        val state by viewModel.state.collectAsStateWithLifecycle()

        // rememberSaveable keeps the bar's collapsed flag and last measured height across
        // configuration changes.
        var isScrollingDown by rememberSaveable { mutableStateOf(false) }
        // This is the height in pixels reported by the bar. Until the bar reports it, the value is
        // 0 and the list's bottom padding is only 16.dp.
        var createPostBarHeight by rememberSaveable { mutableIntStateOf(0) }

        // While the state has no feed id, no posts list is composed and only the bottom overlay
        // shows.
        if (feedId != null) {
            // Keyed by both feed id and topic id, so a new feed id for the same group gets a
            // separate list view model.
            val postsViewModel: GroupPostsListViewModel = koinViewModel(
                key = "groupPosts_${feedId}_$topicId",
                parameters = { parametersOf(feedId, topicId) },
            )
            // Scrolling down sets isScrollingDown, which collapses the create post bar. The
            // description header is passed only when a description exists. For example, a bar of
            // 168 px at density 2.0 gives 84.dp + 16.dp = 100.dp of bottom padding.
            PostsList(
                postsViewModel,
                OctopusEvent.PostClicked.Source.FEED,
                Modifier.fillMaxSize().onScrollDownChanged { isScrollingDown = it },
                if (description != null) {
                    { GroupDetailsDescription(description, viewModel, state) }
                } else {
                    null
                },
                false,
                // Leaves room for the create post bar overlaid at the bottom
                contentPadding = PaddingValues(
                    bottom = with(density) { createPostBarHeight.toDp() } + 16.dp,
                ),
                pullToRefreshEnabled = true,
            )
        }

        // Aligned to the bottom so the snackbar and bar overlay the list instead of pushing it up.
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // Placed before the bar, so snackbars appear just above it.
            OctopusSnackbarHost(scaffoldViewModel)
            // Storing the reported height updates the list's bottom padding on the next
            // recomposition.
            OctopusCreatePostBar(
                isCollapsed = isScrollingDown,
                onCreatePost = onCreatePost,
                onHeightChanged = { createPostBarHeight = it },
            )
        }
    }
}

@Preview
@Composable
private fun GroupDetailsScreenPreview() {
    OctopusTheme {
    }
}
