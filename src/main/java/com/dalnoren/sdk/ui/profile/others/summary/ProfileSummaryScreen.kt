/*
 * Shows a user's profile summary: a top app bar whose title fades in with scrolling, the profile
 * header with one posts tab, a spinner until a profile is loaded, a snackbar host and an optional
 * menu sheet. ProfileSummaryScreen builds the scaffold and app bar and passes one remembered
 * scroll state down to ProfileSummaryContent, which renders the body. Both composables request a
 * ProfileSummaryViewModel under the same user-scoped key and collect its state. The body calls
 * onResume on every resume and sends avatar, menu and block actions back to the view model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.profile.others.summary

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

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
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheet

import kotlin.ranges.coerceIn

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ProfileSummaryScreen(
    navController: NavHostController,
    userId: String,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // The key includes the user id, so each profile gets its own view model, and it matches
        // the key in ProfileSummaryContent so both can resolve the same instance under the same
        // store owner.
        val viewModel = koinViewModel<ProfileSummaryViewModel>(key = "profileSummary_$userId") {
            parametersOf(userId)
        }
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Pinned behaviour keeps the bar in place; its nested scroll connection is attached to the
        // content modifier below so the bar can react to content scrolling.
        val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

        // The scroll state is created here, not in the content, because both the title alpha and
        // the profile body must read the same position.
        val scrollState = rememberScrollState()
        // Example: at a density of 2, 100dp is 200px, so a scroll of 50px gives alpha 0.25 and
        // anything past 200px is clamped to 1.
        val density = LocalDensity.current
        // Title fades in over the first 100dp of scrolling
        val topAppBarAlpha = (scrollState.value / with(density) { 100.dp.toPx() }).coerceIn(0f, 1f)

        // The scaffold passes isScrolled to the top bar lambda, which uses it both for the title
        // and to toggle the bar's content visibility.
        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = { isScrolled ->
                OctopusTopAppBar(
                    title = { ProfileSummaryTitle(topAppBarAlpha, isScrolled, state) },
                    onNavigationIconClick = { navController.navigateUp() },
                    actions = { ProfileSummaryActions(viewModel, state) },
                    contentVisible = isScrolled,
                    scrollBehavior = topAppBarScrollBehavior,
                )
            },
        ) { paddingValues ->
            ProfileSummaryContent(
                navController = navController,
                userId = userId,
                scrollState = scrollState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues)
                    .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            )
        }
    }
}

@Composable
internal fun ProfileSummaryContent(
    navController: NavHostController,
    userId: String,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // OctopusScreenContent supplies the screen-level view model used for the gamification sheet
    // and the snackbar host.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) { screenViewModel ->
        val viewModel = koinViewModel<ProfileSummaryViewModel>(key = "profileSummary_$userId") {
            parametersOf(userId)
        }
        val state by viewModel.state.collectAsStateWithLifecycle()
        val profile = state.profile

        // Runs on every ON_RESUME, including when returning from another destination, so the view
        // model can refresh the profile.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }
        // Until the state holds a profile, only the centred spinner is shown and no tabs are
        // built.
        if (profile != null) {
            ProfileSummary(
                profile = profile,
                config = state.communityConfig,
                onAvatarClick = { viewModel.navigateTo(OctopusDestination.ProfileAvatar(profile.userId)) },
                onShowGamificationSheet = { screenViewModel.showGamificationSheet() },
                modifier = Modifier.fillMaxSize(),
                state = scrollState,
                content = {
                    OctopusTabs(
                        tabs = listOf(stringResource(R.string.profile_tabs_posts)),
                        modifier = Modifier.fillMaxSize(),
                        pageContent = { ProfileSummaryTabs(state) },
                    )
                },
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // Declared after the body so it is drawn above it, anchored to the bottom centre.
        OctopusSnackbarHost(screenViewModel, modifier = Modifier.align(Alignment.BottomCenter))

        // Sheet visibility comes only from state; dismissing clears the flag through the view
        // model, and blocking the user leaves the screen.
        if (state.showMenuSheet) {
            ProfileMenuSheet(
                profile = state.profile,
                onDismiss = { viewModel.showMenuSheet(false) },
                onBlocked = { viewModel.navigateUp() },
            )
        }
    }
}

/**
 * Uses a plain NavHostController built from the preview context and a fixed user id.
 */
@Preview
@Composable
private fun ProfileSummaryScreenPreview() {
    OctopusTheme {
        ProfileSummaryScreen(
            navController = NavHostController(LocalContext.current),
            userId = "userId",
        )
    }
}
