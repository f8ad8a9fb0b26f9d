@file:JvmName("OctopusNavigationHandlerKt")

package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * CompositionLocal for providing Octopus navigation handlers throughout the Composable tree.
 *
 * Access this within your Composable functions using: `LocalNavigationHandler.current`
 */
@Suppress("CompositionLocalAllowlist")
val LocalNavigationHandler = staticCompositionLocalOf<OctopusNavigationHandler?> { null }

/**
 * Provides Octopus navigation handler and URL opening handler to all child Composables.
 *
 * Example:
 * ```kotlin
 * OctopusNavigationHandler(
 *     onNavigateToLogin = { navController.navigate("login") },
 *     onNavigateToProfileEdit = { field -> navController.navigate("profile") },
 *     urlOpeningStrategy = { url -> UrlOpeningStrategy.HandledByOctopus }
 * ) {
 *     // Your app content
 * }
 * ```
 *
 * @param onNavigateToLogin: Callback fired when SDK needs to navigate to login screen. Optional.
 * @param onNavigateToProfileEdit: Callback fired when SDK needs to navigate to profile editing screen. Optional.
 * @param onNavigateToClientObject: Callback fired when SDK needs to navigate to a client-specific object (e.g., product page). Optional.
 * @param urlOpeningStrategy: Function that determines how to handle each URL.
 *        See [UrlOpeningStrategy] for available options.
 * @param content: The Composable content to wrap and provide navigation context to.
 */
@Composable
fun OctopusNavigationHandler(
    onNavigateToLogin: (() -> Unit)? = null,
    onNavigateToProfileEdit: ((ProfileField?) -> Unit)? = null,
    onNavigateToClientObject: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    content: @Composable () -> Unit,
) {
    // Composition locals are read here because the calculation block of remember is not composable
    // and cannot read them.
    val context = LocalContext.current
    val octopusColors = OctopusTheme.colorScheme

    // Keyed on the callbacks, so inline lambdas that change on each recomposition rebuild the
    // handler. A static local then invalidates the whole content tree.
    val navigationHandler =
        remember(onNavigateToLogin, onNavigateToProfileEdit, onNavigateToClientObject, urlOpeningStrategy) {
            // The URL strategy is not stored in this handler. It only reaches the URI handler
            // below.
            OctopusNavigationHandler(
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToProfileEdit = onNavigateToProfileEdit,
                onNavigateToClientObject = onNavigateToClientObject
            )
        }

    // The URI handler is rebuilt when the context, theme colours or strategy change.
    val uriHandler = remember(context, octopusColors, urlOpeningStrategy) {
        OctopusUriHandler(
            context = context,
            colorScheme = octopusColors,
            onNavigateToUrl = urlOpeningStrategy
        )
    }

    // Overriding LocalUriHandler sends every openUri call from descendants through
    // OctopusUriHandler.
    CompositionLocalProvider(
        LocalNavigationHandler provides navigationHandler,
        LocalUriHandler provides uriHandler,
        content = content
    )
}
