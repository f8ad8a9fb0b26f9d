package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy

/**
 * Adds Octopus screens to the current [NavGraphBuilder], wrapping each screen in an
 * [OctopusNavigationHandler] so that navigation requests leaving Octopus (login, profile edition,
 * client objects, urls) are forwarded to the given callbacks.
 */
public fun NavGraphBuilder.octopusComposables(
    navController: NavHostController,
    transitions: OctopusTransitions? = OctopusTransitionsDefaults(),
    onNavigateToLogin: (() -> Unit)? = null,
    onNavigateToProfileEdit: ((ProfileField) -> Unit)? = null,
    onNavigateToClientObject: ((String) -> Unit)? = null,
    onNavigateToUrl: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onBack: () -> Unit = { navController.navigateUp() },
    container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit = { _, content -> content() }
) {
    // Delegates to the overload below. Each screen's content ends up inside
    // OctopusNavigationHandler, so the login, profile, client object and url callbacks apply to
    // every Octopus screen.
    octopusComposables(navController, transitions, onBack) { backStackEntry, content ->
        OctopusNavigationHandler(
            onNavigateToLogin,
            onNavigateToProfileEdit,
            onNavigateToClientObject,
            onNavigateToUrl
        ) {
            // The caller's container sits inside the handler and still receives the back stack
            // entry, so it wraps only the screen content.
            container(backStackEntry, content)
        }
    }
}

/**
 * Adds Octopus screens to the current [NavGraphBuilder].
 *
 * Configures each transition between screen according to the given [OctopusTransitions].
 * OctopusSDK modals transitions correspond to the screens transitions defined in [OctopusTransitions].
 *
 * @param navController is the [NavHostController] used to navigate between screens.
 * @param transitions is used to configure transitions between screens.
 * @param onBack is a callback for the current screen back button.
 * @param container is a helper Composable function to isolate the content of each Octopus screen from external effects (navigation) or relations with host app's composition hierarchy (state, back handler) and thus make API more robust to host app's navigation changes.
 *
 * Example usage with [rememberNavController]:
 * ```
 * @Composable
 * fun OctopusExample() {
 *   NavHost(navController = rememberNavController(), startDestination = OctopusBaseRoute) {
 *       octopusComposables(navController)
 *    }
 * }
 * ```
 *
 * Example usage with custom back handling:
 * ```
 * @Composable
 * fun OctopusExample(backHandlerCallback: () -> Unit) {
 *   NavHost(navController = rememberNavController(), startDestination = OctopusBaseRoute) {
 *       octopusComposables(navController, onBack = backHandlerCallback)
 *    }
 * }
 * ```
 */
public fun NavGraphBuilder.octopusComposables(
    navController: NavHostController,
    transitions: OctopusTransitions? = OctopusTransitionsDefaults(),
    onBack: () -> Unit = { navController.navigateUp() },
    container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit = { _, content -> content() }
) {
    // Root destination. You must start with it if you want to display Octopus
    composable(
        route = OctopusBaseRoute,
        enterTransition = {
            transitions?.run {
                // When transitions is null, run yields null and the NavHost's own transition is
                // used. Both routes are passed so the chosen transition can depend on the source
                // and target screens. Either route may be null.
                enter.applicableTo(initialState.destination.route, targetState.destination.route)
            }
        },
        exitTransition = {
            transitions?.run {
                exit.applicableTo(initialState.destination.route, targetState.destination.route)
            }
        },
        popEnterTransition = {
            transitions?.run {
                // On a pop, initialState is the entry being removed and targetState is this root
                // screen.
                popEnter.applicableTo(initialState.destination.route, targetState.destination.route)
            }
        },
        popExitTransition = {
            transitions?.run {
                popExit.applicableTo(initialState.destination.route, targetState.destination.route)
            }
        },
    ) { backStackEntry ->
        container(backStackEntry) {
            // Only the back press goes through onBack. Every other press pushes a new screen onto
            // the same navController.
            OctopusHome(
                onBackPress = onBack,
                onNotificationsPress = { navController.navigateToOctopusNotifications() },
                onTopicPress = { topic ->
                    navController.navigateToOctopusTopic(topic)
                },
                onSearchPress = { navController.navigateToOctopusSearch() },
                onPostPress = { post -> navController.navigateToOctopusPost(post) },
                onMessagesPress = { navController.navigateToOctopusMessages() })
        }
    }


}
