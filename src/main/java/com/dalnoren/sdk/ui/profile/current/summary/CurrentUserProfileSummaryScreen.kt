@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.profile.current.summary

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
 * With the default index of 0, the screen opens on the posts tab.
 */
@Composable
fun CurrentUserProfileSummaryScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    OctopusContent {
        val model = koinViewModel<CurrentUserProfileSummaryViewModel>()
        val topAppBarState by model.state.collectAsStateWithLifecycle()
        // Reacts to content scrolling only because its nestedScrollConnection is attached to the
        // content modifier below.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // Held at this level so the title fade and ProfileSummary read the same scroll position.
        val scrollState = rememberScrollState()
        // Converts the 100dp threshold to pixels, because scrollState.value is in pixels. At
        // density 2.0 the threshold is 200px, so a 100px scroll gives alpha 0.5 and anything past
        // 200px stays at 1.
        val density = LocalDensity.current
        // Title becomes fully visible once the content has scrolled by 100dp
        val scrollAlpha = (scrollState.value / density.run { 100.dp.toPx() }).coerceIn(0f, 1f)

        // The content applies the scaffold padding and then consumes those insets, so nested
        // layouts do not pad for the same bars again.
        OctopusScaffold(
            model = model,
            modifier = modifier,
            topBar = { showTopBar ->
                OctopusTopAppBar(
                    showTopBar = showTopBar,
                    scrollBehavior = scrollBehavior,
                    titleContent = {
                        titleContent(
                            scrollAlpha = scrollAlpha,
                            showTopBar = showTopBar,
                            topAppBarState = topAppBarState,
                        )
                    },
                    backButtonContent = {
                        navController.navigateUp()
                    },
                    actionContent = {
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

@Composable
fun CurrentUserProfileSummaryContent(
    navController: NavHostController,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
        content = { screenViewModel ->
            val model = koinViewModel<CurrentUserProfileSummaryViewModel>()
            val viewState by model.state.collectAsStateWithLifecycle()

            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // Runs on every resume, not only the first, so returning to this screen calls
                // onResume again.
                model.onResume()
            }

            LaunchedEffect(Unit) {
                // Runs once for the life of this composition. collectLatest cancels the handling
                // of an earlier event if a newer one arrives first.
                model.events.collectLatest { event ->
                    when (event) {
                        is CurrentUserProfileSummaryViewModel.Event.ShowGamificationSheet -> {
                            // The gamification sheet belongs to the screen view model, so this
                            // view model's event is passed on to it rather than handled here.
                            screenViewModel.showGamificationSheet()
                        }
                    }
                }
            }

            viewState.profile?.let { profile ->
                ProfileSummary(
                    modifier = Modifier.fillMaxSize(),
                    scrollState = scrollState,
                    profile = profile,
                    showSelfDescription = true,
                    communityConfig = viewState.communityConfig,
                    tabRow = {
                        OctopusTabs(
                            modifier = Modifier.fillMaxSize(),
                            tabTitles = listOf(
                                stringResource(R.string.profile_tabs_posts),
                                stringResource(R.string.profile_tabs_notifications),
                            ),
                            selectedTabIndex = selectedTabIndex,
                            pagerContent = { page, tabContentModifier ->
                                when (page) {
                                    // Page numbers must follow the order of tabTitles: 0 is the
                                    // posts tab and 1 is the notifications tab. Reordering the
                                    // titles without reordering these branches would show the
                                    // wrong content under each tab.
                                    0 -> UserPhotosContent(
                                        modifier = tabContentModifier,
                                        userId = viewState.currentProfileState.userId,
                                        navigateTo = model::navigateTo,
                                        navigateToCreatePost = model::navigateToCreatePost,
                                        postCommented = { postUpdate ->
                                            viewState.currentProfileState.notifyPostChange(
                                                postUpdate.postUpdate(
                                                    postId = postUpdate.postId,
                                                    postCommented = false,
                                                ),
                                            )
                                        },
                                        datasource = viewState.currentProfileState.posts,
                                    )

                                    1 -> UserSummaryStep7Content(
                                        modifier = tabContentModifier,
                                        navigateTo = model::navigateTo,
                                        state = viewState.currentProfileState,
                                    )
                                }
                            },
                        )
                    },
                    onProfileAvatarClick = {
                        model.navigateTo(OctopusDestination.ProfileAvatar(profile.userId))
                    },
                    onGamificationSummaryClick = { screenViewModel.showGamificationSheet() },
                    onEditProfileClick = model::navigateToProfileEdit,
                )

                // Only shown once a profile is loaded, because it sits inside the profile null
                // check. While the profile is null, nothing at all is drawn here.
                OctopusSnackbarHost(
                    screenViewModel = screenViewModel,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        },
    )
}

@Composable
@Preview
private fun CurrentUserProfileSummaryScreenPreview() {
    OctopusTheme {
        CurrentUserProfileSummaryScreen(
            navController = rememberNavController(),
        )
    }
}
