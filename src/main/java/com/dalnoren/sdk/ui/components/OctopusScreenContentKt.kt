/*
 * Hosts one screen of content inside the SDK container: it obtains a screen view model from Koin,
 * reports when the screen enters and leaves composition, and routes each navigator event to the
 * NavHostController, the host app's navigation handler or the URI handler. The view model's flows
 * decide whether an access-denied view replaces the caller's content and whether the gamification
 * sheet is drawn over it. The login and profile-edit callbacks are resolved during composition and
 * throw if the view model needs them but the handler lacks them.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.MissingOnNavigateToLoginException
import com.dalnoren.sdk.MissingOnNavigateToProfileEditException
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.access.CommunityAccessDeniedContent
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.gamification.OctopusGamificationSheet
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun OctopusScreenContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.(OctopusScreenViewModel) -> Unit = {},
) {
    OctopusContent {
        val navigationHandler = LocalNavigationHandler.current
        val uriHandler = LocalUriHandler.current

        val viewModel: OctopusScreenViewModel = koinViewModel()

        // Keyed on Unit, so it runs once each time this enters composition, and onDispose runs on
        // leaving it, keeping started and stopped calls paired.
        DisposableEffect(Unit) {
            viewModel.onOctopusScreenStarted()

            onDispose {
                viewModel.onOctopusScreenStopped()
            }
        }

        val state by viewModel.state.collectAsStateWithLifecycle()
        val navigator = viewModel.navigator
        // Resolved during composition, so in SSO mode a missing callback fails as soon as the
        // screen is composed rather than when a login event arrives; outside SSO mode it stays
        // null and NavigateToClientLogin does nothing.
        val onNavigateToLogin = if (viewModel.isSSOConnectionMode) {
            navigationHandler?.onNavigateToLogin
                ?: throw MissingOnNavigateToLoginException()
        } else null
        val onNavigateToProfileEdit = if (viewModel.hasAppManagedFields) {
            navigationHandler?.onNavigateToProfileEdit
                ?: throw MissingOnNavigateToProfileEditException()
        } else null
        val showAccessDenied by viewModel.showCommunityAccessDenied.collectAsStateWithLifecycle()

        // Keyed on Unit, so one collector starts once and keeps the callbacks captured at that
        // moment; collectLatest cancels handling of an earlier event when a newer one is emitted.
        LaunchedEffect(Unit) {
            navigator.navigationEvents.collectLatest { event ->
                when (event) {
                    is OctopusNavigationEvent.NavigateTo -> {
                        navController.navigate(event.destination) {
                            // Set before event.navOptions runs, so an event's own options can
                            // override it.
                            restoreState = true
                            event.navOptions(this)
                        }
                    }

                    is OctopusNavigationEvent.NavigateUp -> {
                        navController.popBackStack()
                    }

                    is OctopusNavigationEvent.PopBackStack -> {
                        navController.popBackStack()
                    }

                    is OctopusNavigationEvent.PopBackStackTo -> {
                        navController.popBackStack(event.destination, event.inclusive)
                    }

                    is OctopusNavigationEvent.PopBackStackOrNavigateTo -> {
                        // popBackStack returns false when the destination is not on the back
                        // stack; the fallback then navigates there while popping the current route
                        // inclusively, so a stack A, B with destination C becomes A, C. With no
                        // current destination the route falls back to an empty string.
                        if (!navController.popBackStack(event.destination, inclusive = false)) {
                            navController.navigate(event.destination) {
                                val currentRoute = navController.currentDestination?.route ?: ""
                                popUpTo(currentRoute) {
                                    inclusive = true
                                }
                            }
                        }
                    }

                    is OctopusNavigationEvent.NavigateToClientLogin -> {
                        onNavigateToLogin?.invoke()
                    }

                    is OctopusNavigationEvent.NavigateToClientProfileEdit -> {
                        onNavigateToProfileEdit?.invoke(event.fieldToEdit)
                    }

                    is OctopusNavigationEvent.NavigateToClientObject -> {
                        // Unlike login and profile edit, a missing handler or callback throws
                        // nothing here and the event is dropped.
                        navigationHandler?.onNavigateToClientObject?.invoke(event.id)
                    }

                    is OctopusNavigationEvent.NavigateToUrl -> uriHandler.openUri(event.url)
                }
            }
        }

        Box(
            modifier = modifier.background(OctopusTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
            content = {
                if (showAccessDenied) {
                    // While access is denied the caller's content is not composed at all; the
                    // denial view fills the box and applies contentPadding itself.
                    OctopusLocaleWrapper {
                        CommunityAccessDeniedContent(
                            modifier = Modifier.fillMaxSize().padding(contentPadding),
                        )
                    }
                } else {
                    content(viewModel)
                }
                if (state.showGamificationSheet) {
                    // The sheet shows only when the flag is set and both the config and its
                    // gamification section are non-null; otherwise the flag has no visible effect.
                    state.communityConfig?.let { communityConfig ->
                        communityConfig.gamification?.let {
                            // Remembered per view model so recompositions pass the same dismiss
                            // lambda, which clears the flag through showGamificationSheet(false).
                            val onDismiss = remember(viewModel) { { viewModel.showGamificationSheet(false) } }
                            OctopusGamificationSheet(communityConfig, onDismiss)
                        }
                    }
                }
            },
        )
        // Composed outside the Box on every pass, whatever the access-denied state.
        OctopusAlertDialog(viewModel)
    }
}
