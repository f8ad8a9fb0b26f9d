/*
 * Builds the SDK home screen as two composable overloads: the callback-taking one wraps the plain
 * one in OctopusNavigationHandler, and the plain one fills the screen supplied by
 * OctopusScreenContent. Inside, the home view model's state chooses the feed, whose posts list
 * takes up the whole box, while an animated top section and a bottom column with the snackbar host
 * and create-post bar sit on top of it. One saved scroll-direction flag both hides the top section
 * and collapses the create-post bar. Heights of the overlaid bars, stored in saved int holders,
 * become the list's top and bottom padding.
 */
package com.dalnoren.sdk.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusCreatePostBar
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.posts.list.PostsList
import com.dalnoren.sdk.ui.utils.onScrollDownChanged
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Full-screen home content with the navigation handler host.
 *
 * @param navController Shared navigation controller for SDK destinations.
 * @param modifier Modifier applied to the root container.
 * @param contentPadding Padding applied to the internal content.
 * @param onClose Optional callback to close the screen.
 * @param onProfileFieldClick Optional callback when a profile field is clicked.
 * @param onLinkClick Optional callback when a link is clicked.
 * @param urlOpeningStrategy Strategy used to open URLs.
 */
@Composable
fun OctopusHomeContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
    onClose: (() -> Unit)? = null,
    onProfileFieldClick: ((ProfileField?) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
) {
    // The optional profile-field and link callbacks, and the URL strategy that by default leaves
    // every URL to the SDK, are given to the navigation handler rather than used here.
    OctopusNavigationHandler(
        onNavigateToProfileEdit = onProfileFieldClick,
        onNavigateToClientObject = onLinkClick,
        urlOpeningStrategy = urlOpeningStrategy,
    ) {
        // Kotlin picks the three-parameter overload here, because it is the candidate that needs
        // no default values filled in, so this call does not recurse into the outer function.
        OctopusHomeContent(
            navController = navController,
            modifier = modifier,
            contentPadding = contentPadding,
        )
    }
}

/**
 * Full-screen home content with SDK-managed screen content and snackbar.
 *
 * @param navController Shared navigation controller for SDK destinations.
 * @param modifier Modifier applied to the root container.
 * @param contentPadding Padding applied to the internal content.
 */
@Composable
fun OctopusHomeContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
        contentPadding = contentPadding,
    ) { screenViewModel ->
        val localDensity = LocalDensity.current
        // The Koin-provided home view model supplies the feed and receives the resume and
        // create-post events.
        val viewModel = koinViewModel<OctopusHomeViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()

        val currentFeed = state.feed

        // The flag is saved with rememberSaveable, so after recreation the top section stays
        // hidden and the bar stays collapsed if the list was scrolling down.
        var isPostListScrollingDown by rememberSaveable { mutableStateOf(false) }

        // This holds the top section's height in pixels and starts at 0, so the list has no top
        // padding until a height is stored.
        val topBarAnimatedMaxHeightInPx = rememberSaveable { mutableIntStateOf(0) }
        val createPostBarHeightPx = rememberSaveable { mutableIntStateOf(0) }

        // The view model's onResume runs on each ON_RESUME event, including the return to this
        // screen from another one.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Feed list
            if (currentFeed != null) {
                // Keying on the feed id gives each feed its own list view model, and returning to
                // a feed id reuses that instance; the feed object is passed as its constructor
                // parameter.
                val postsListViewModel =
                    koinViewModel<HomePostsListViewModel>(key = "homePosts_${currentFeed.id}") {
                        parametersOf(currentFeed)
                    }

                // Pixel heights become dp through the current density. For example, a 120 px
                // create-post bar at density 2.0 gives 60 dp, plus 16 dp, so 76 dp of bottom
                // padding.
                val postsListContentPadding =
                    PaddingValues(
                        top = with(localDensity) { topBarAnimatedMaxHeightInPx.intValue.toDp() },
                        bottom = with(localDensity) { createPostBarHeightPx.intValue.toDp() }  + 16.dp,
                    )
                // Scrolling back to the top clears the flag, so the bars return even when no
                // change of direction is reported.
                PostsList(
                    viewModel = postsListViewModel,
                    source = OctopusEvent.PostClicked.Source.FEED,
                    showTopic = true,
                    contentPadding = postsListContentPadding,
                    onScrollToTop = { isPostListScrollingDown = false },
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .onScrollDownChanged(onDirectionChanged = { isScrollDown ->
                                isPostListScrollingDown = isScrollDown
                            })
                )
            }

            AnimatedVisibility(visible = !isPostListScrollingDown,
                enter = slideInVertically(animationSpec = tween()),
                exit = slideOutVertically(animationSpec = tween())) {
                // The holder itself is passed rather than its value, so the animated content can
                // read or set the height that pads the list.
                OctopusHomeAnimatedContent(
                    topBarAnimatedMaxHeightInPx = topBarAnimatedMaxHeightInPx,
                    viewModel = viewModel
                )
            }

        }

        // Drawn after the box, this column stacks above both the list and the top section, aligned
        // to the bottom centre.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
        ) {
            OctopusSnackbarHost(screenViewModel = screenViewModel)

            // Each reported height goes into the holder that pads the list's bottom, and the
            // caller's content padding is passed on as the bar's values.
            OctopusCreatePostBar(
                isCollapsed = isPostListScrollingDown,
                onCreatePost = { viewModel.navigateToCreatePost() },
                values = contentPadding,
                onHeightChanged = { heightPx -> createPostBarHeightPx.intValue = heightPx })
        }


    }
}

@Composable
@Preview(showBackground = true)
private fun OctopusHomeContentPreview() {
    // The theme block is empty, so the preview draws no home content.
    OctopusTheme {
    }
}
