/*
 * Builds the current user's profile screen: a scaffold whose top bar shows the nickname and a
 * settings button, over a body with the profile summary and tabs for the user's posts and
 * notifications. The screen creates the scroll state and the pinned top-bar scroll behaviour and
 * hands both to the content, so one scroll value moves the summary and fades in the title. Both
 * composables get a CurrentUserProfileSummaryViewModel through Koin and read its state. The
 * content sends taps to that view model and sends gamification and snackbar work to the screen
 * view model that OctopusScreenContent passes in.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.profile.current.summary

import com.dalnoren.sdk.ui.semiBold
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.draw.alpha
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.posts.list.emptyPostsItem
import com.dalnoren.sdk.ui.notifications.list.NotificationsList
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsList
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTabs
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.profile.components.ProfileSummary
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel

/**
 * Top-level screen; selectedTabIndex only picks the tab the pager opens on and is passed through
 * untouched to the content.
 */
@Composable
fun CurrentUserProfileSummaryScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    OctopusContent {
        // Supplies the state for the title and handles the settings tap, and is also handed to
        // OctopusScaffold.
        val model = koinViewModel<CurrentUserProfileSummaryViewModel>()
        val topAppBarState by model.state.collectAsStateWithLifecycle()
        // Its nestedScrollConnection is attached to the content modifier below, so scrolling
        // inside the content is reported to the top bar.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // Created here rather than in the content so the title alpha below can read the same
        // scroll position that ProfileSummary drives.
        val scrollState = rememberScrollState()
        // Density turns 100dp into pixels for the alpha ratio: at density 2.5 the threshold is
        // 250px, so a 125px scroll gives alpha 0.5 and anything past 250px is clamped to 1.
        val density = LocalDensity.current
        // Title becomes fully visible once the content has scrolled by 100dp
        val scrollAlpha = (scrollState.value / density.run { 100.dp.toPx() }).coerceIn(0f, 1f)

        // The scaffold decides showTopBar and passes it into the topBar lambda, where it both
        // hides the bar's content and blanks the title text.
        OctopusScaffold(
            viewModel = model,
            modifier = modifier,
            topBar = { showTopBar ->
                OctopusTopAppBar(
                    contentVisible = showTopBar,
                    scrollBehavior = scrollBehavior,
                    title = {
                        titleContent(
                            scrollAlpha = scrollAlpha,
                            showTopBar = showTopBar,
                            topAppBarState = topAppBarState,
                        )
                    },
                    onNavigationIconClick = {
                        navController.navigateUp()
                    },
                    actions = {
                        IconButton(
                            onClick = { model.navigateToSettings() },
                            content = { OctopusIcon() },
                        )
                    },
                )
            },
            content = { padding ->
                CurrentUserProfileSummaryContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .consumeWindowInsets(padding)
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    selectedTabIndex = selectedTabIndex,
                    navController = navController,
                    scrollState = scrollState,
                )
            },
        )
    }
}

/**
 * Renders the profile body inside the scaffold's padding. It needs the scroll state from the
 * caller because the caller's title alpha is computed from it.
 */
@Composable
fun CurrentUserProfileSummaryContent(
    navController: NavHostController,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    // Nothing inside this lambda is drawn until the view model's state holds a profile, and that
    // includes the snackbar host.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
        content = { screenViewModel ->
            val model = koinViewModel<CurrentUserProfileSummaryViewModel>()
            val viewState by model.state.collectAsStateWithLifecycle()

            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // Runs on every resume, not only the first, so returning from edit or settings
                // screens calls the view model again.
                model.onResume()
            }

            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts one collector that lives as long as this
                // composition. collectLatest cancels an unfinished handler when the next event
                // arrives.
                model.events.collectLatest { event ->
                    when (event) {
                        is CurrentUserProfileSummaryViewModel.Event.ShowGamificationSheet -> {
                            // The view model only emits the event, and the sheet itself is shown
                            // by the screen view model.
                            screenViewModel.showGamificationSheet()
                        }
                    }
                }
            }

            viewState.profile?.let { profile ->
                ProfileSummary(
                    modifier = Modifier.fillMaxSize(),
                    state = scrollState,
                    profile = profile,
                    config = viewState.communityConfig,
                    content = {
                        OctopusTabs(
                            modifier = Modifier.fillMaxSize(),
                            tabs = listOf(
                                stringResource(R.string.profile_tabs_posts),
                                stringResource(R.string.profile_tabs_notifications),
                            ),
                            initialPage = selectedTabIndex,
                        ) { page ->
                            when (page) {
                                // Page numbers follow the order of the tabs: 0 is the posts tab
                                // and 1 is the notifications tab.
                                0 -> profile.postsFeeds?.id?.let { feedId ->
                                    ProfilePostsList(
                                        feedId = feedId,
                                        modifier = Modifier.fillMaxSize(),
                                        emptyPlaceHolder = {
                                            emptyPostsItem(
                                                text = R.string.post_list_empty,
                                                onCreatePostClick = { model.navigateToCreatePost() },
                                                onCreatePollClick = { model.navigateToCreatePost(Post.Draft.Type.POLL) },
                                            )
                                        },
                                    )
                                }

                                // Page 0 draws nothing when the profile has no posts feed or the
                                // feed has no id. Any page number other than 0 or 1 also draws
                                // nothing.
                                1 -> NotificationsList(modifier = Modifier.fillMaxSize())
                            }
                        }
                    },
                    onAvatarClick = {
                        model.navigateTo(OctopusDestination.ProfileAvatar(profile.userId))
                    },
                    onShowGamificationSheet = { screenViewModel.showGamificationSheet() },
                    editable = true,
                    onEditClick = model::navigateToProfileEdit,
                )

                // Modifier.align(Alignment) needs a BoxScope, so the content lambda runs in a box
                // and the host sits at its bottom centre, over the summary.
                OctopusSnackbarHost(
                    screenViewModel = screenViewModel,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        },
    )
}

/**
 * Design-time preview with a fresh NavController. The screen still resolves its view model through
 * koinViewModel.
 */
@Composable
@Preview
private fun CurrentUserProfileSummaryScreenPreview() {
    // The theme wrapper supplies the OctopusTheme values that the title and icon read.
    OctopusTheme {
        CurrentUserProfileSummaryScreen(
            navController = rememberNavController(),
        )
    }
}

/** The current user's nickname in the top bar, fading in as the profile scrolls away. */
@Composable
private fun titleContent(
    scrollAlpha: Float,
    showTopBar: Boolean,
    topAppBarState: CurrentUserProfileSummaryViewModel.UiState,
) {
    // While the top bar is hidden, or the profile or its nickname is null, the text is empty.
    // Otherwise its opacity follows scrollAlpha.
    Text(
        text = if (showTopBar) topAppBarState.profile?.nickname.orEmpty() else "",
        modifier = Modifier.alpha(scrollAlpha),
        style = OctopusTheme.typography.title2.semiBold,
    )
}

/** The settings entry of the top bar. */
@Composable
private fun OctopusIcon() {
    // Only draws the icon. The surrounding IconButton in the top bar handles the tap by calling
    // navigateToSettings.
    Icon(
        painter = OctopusTheme.icons.moreActions(),
        contentDescription = stringResource(R.string.accessibility_common_more),
    )
}

