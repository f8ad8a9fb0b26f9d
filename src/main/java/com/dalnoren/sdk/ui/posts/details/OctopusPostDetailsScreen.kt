package com.dalnoren.sdk.ui.posts.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy

/**
 * A Composable that renders a full-screen view of a post's details.
 *
 * @param navController The [NavHostController] managing navigation within the host app.
 * @param postId The unique identifier of the post to display.
 * @param modifier The [Modifier] to be applied to this screen's root composable.
 */
@Suppress("FunctionName")
@Composable
fun OctopusPostDetailsScreen(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier
) {
    // Host-app entry point: origin is fixed to CLIENT_APP and preview mode is always off, so
    // callers only choose the post and layout.
    PostDetailsScreen(
        modifier = modifier,
        navController = navController,
        postId = postId,
        origin = OctopusDestination.Origin.CLIENT_APP,
    )
}

/**
 * A Composable that displays the content of a post details presented in full-screen.
 * It embeds navigation callbacks allowing the integrator to handle navigation.
 *
 * @param navController The [NavHostController] managing navigation within the host app.
 * @param postId The unique identifier of the post to display.
 * @param modifier The [Modifier] to be applied to this screen's root composable.
 * @param onBack Optional callback invoked when the user wants to navigate back.
 * @param onProfileClick Optional callback invoked when the user clicks on a profile.
 * @param onLinkClick Optional callback invoked when the user clicks on a link.
 * @param urlOpeningStrategy Optional callback that determines the strategy for opening URLs (default: handled by Octopus).
 */
@Suppress("FunctionName")
@Composable
fun OctopusPostDetailsContent(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onProfileClick: ((ProfileField?) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
) {
    // The host callbacks are passed through unchanged, nulls included. By default every URL maps
    // to HandledByOctopus, so a host overrides this only for the links it wants to open itself.
    OctopusNavigationHandler(
        onNavigateToProfileEdit = onProfileClick,
        onNavigateToClientObject = onLinkClick,
        urlOpeningStrategy = urlOpeningStrategy,
    ) {
        // Unlike OctopusPostDetailsScreen, this call sets no isPreviewMode, and the same
        // CLIENT_APP origin is used.
        PostDetailsContent(
            modifier = modifier,
            navController = navController,
            postId = postId,
            origin = OctopusDestination.Origin.CLIENT_APP
        )
    }
}

@Composable
private fun OctopusPostDetailsScreenPreview() {
    OctopusTheme {
        // Uses a fresh nav controller and a placeholder post id, with every optional callback left
        // at its default.
        OctopusPostDetailsContent(
            navController = rememberNavController(),
            postId = "preview_post_id"
        )
    }
}
