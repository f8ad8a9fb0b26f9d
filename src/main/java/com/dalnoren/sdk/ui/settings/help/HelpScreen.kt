/*
 * Renders a help settings page in Jetpack Compose. HelpScreen wraps HelpContent in a titled
 * scaffold with a back action, and HelpContent gets a HelpViewModel and an OctopusNavigator from
 * Koin. HelpContent collects the navigator's navigation events and applies each one either to the
 * NavHostController or to host-app callbacks from LocalNavigationHandler. It also brackets its
 * time in composition with onScreenStart and onScreenStop. The body shows either an access-denied
 * view or two clickable help items, with a snackbar host and an alert dialog driven by the same
 * view model.
 */
package com.dalnoren.sdk.ui.settings.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.MissingOnNavigateToLoginException
import com.dalnoren.sdk.MissingOnNavigateToProfileEditException
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.access.CommunityAccessDeniedContent
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.OctopusSdkEvent
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusSettingsItem
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.compose.koinInject
import kotlinx.coroutines.flow.collectLatest

@Composable
public fun HelpScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // HelpScreen passes this instance to the scaffold as destinationModel, while HelpContent
        // makes its own koinViewModel() request for the items, snackbar and dialog.
        val viewModel: HelpViewModel = koinViewModel()
        OctopusScaffold(
            destinationModel = viewModel,
            title = stringResource(R.string.settings_help),
            onClickBack = { navController.navigateUp() },
            modifier = modifier,
        ) { innerPadding ->
            HelpContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }
    }
}

@Composable
public fun HelpContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Zero padding, because the scaffold's innerPadding already reaches this composable through
    // the modifier passed in by HelpScreen.
    val contentPadding = PaddingValues(0.dp)
    OctopusContent {
        val viewModel: HelpViewModel = koinViewModel()
        OctopusContent {
            val navigator: OctopusNavigator = koinInject()
            val navigationHandler = LocalNavigationHandler.current
            // No SDK event callback is provided for this screen
            val onClientAppSdkEvent: ((OctopusSdkEvent) -> Unit)? = null
            // In SSO connection mode the host must supply navigateToLogin, or composition throws.
            // Otherwise this stays null and NavigateToClientLogin events do nothing.
            val clientLoginNav = if (viewModel.isSSOConnectionMode) navigationHandler?.navigateToLogin
                ?: throw MissingOnNavigateToLoginException() else null
            // Same rule for profile editing: when the view model reports app-managed fields, a
            // missing navigateToProfileEdit callback throws during composition.
            val clientEditNav =
                if (viewModel.hasAppManagedFields) navigationHandler?.navigateToProfileEdit
                    ?: throw MissingOnNavigateToProfileEditException() else null
            val showCommunityAccessDenied by viewModel.showCommunityAccessDenied.collectAsStateWithLifecycle()
            if (onClientAppSdkEvent != null) {
                LaunchedEffect(Unit) {
                    navigator.sdkEvents.collect { event ->
                        onClientAppSdkEvent(event)
                    }
                }
            }
            // Keyed on Unit, so collection starts once when this enters composition and is
            // cancelled when it leaves. collectLatest cancels any handler still running when a
            // newer event arrives.
            LaunchedEffect(Unit) {
                navigator.navigationEvents.collectLatest { event ->
                    when (event) {
                        is OctopusNavigationEvent.NavigateTo -> {
                            navController.navigate(event.destination) {
                                // Saved state of the destination is restored by default, and
                                // event.navOptions runs afterwards, so it can override this or add
                                // popUpTo rules.
                                restoreState = true
                                event.navOptions(this)
                            }
                        }

                        is OctopusNavigationEvent.PopBackStack -> {
                            navController.popBackStack()
                        }

                        is OctopusNavigationEvent.PopBackStackTo -> {
                            // saveState keeps the state of the popped entries, so a later
                            // NavigateTo with restoreState can bring it back.
                            navController.popBackStack(
                                route = event.destination,
                                inclusive = event.inclusive,
                                saveState = true
                            )
                        }

                        is OctopusNavigationEvent.PopBackStackOrNavigateTo -> {
                            // Pops down to the destination and keeps it on top. The call returns
                            // false when that route is not on the back stack.
                            val didPop = navController.popBackStack(
                                route = event.destination,
                                inclusive = false,
                                saveState = true
                            )
                            if (!didPop) {
                                navController.navigate(event.destination) {
                                    restoreState = true
                                    // The popUpTo target is the current route and is not
                                    // inclusive, so nothing is removed. For example, stack A,B
                                    // with target C that is not on the stack becomes A,B,C.
                                    popUpTo(
                                        route = navController.currentDestination?.route ?: "",
                                        popUpToBuilder = {}
                                    )
                                }
                            }
                        }

                        is OctopusNavigationEvent.NavigateToClientObject -> {
                            // Silently ignored when there is no handler or it has no client-object
                            // callback.
                            navigationHandler?.navigateToClientObject?.invoke(event.id)
                        }

                        is OctopusNavigationEvent.NavigateToClientLogin -> {
                            clientLoginNav?.invoke()
                        }

                        is OctopusNavigationEvent.NavigateToClientProfileEdit -> {
                            clientEditNav?.invoke(event.fieldToEdit)
                        }

                        is OctopusNavigationEvent.NavigateUp -> {
                            // NavigateUp is handled exactly like PopBackStack.
                            navController.popBackStack()
                        }
                    }
                }
            }
            // Keyed on navController, so a new controller triggers onScreenStop for the old effect
            // and onScreenStart again.
            DisposableEffect(navController) {
                navigator.onScreenStart()
                onDispose {
                    navigator.onScreenStop()
                }
            }
            Box(
                modifier = modifier
                    .background(OctopusTheme.colorScheme.background),
                contentAlignment = Alignment.TopStart
            ) {
                // The access-denied view replaces the item list, the powered-by footer and the
                // snackbar host.
                if (showCommunityAccessDenied) {
                    CommunityAccessDeniedContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                    )
                } else {
                    // Read during composition because the onClick lambdas are not composable and
                    // cannot read LocalContext or OctopusTheme themselves.
                    val context = LocalContext.current
                    val colorScheme = OctopusTheme.colorScheme

                    Column(Modifier.fillMaxSize()) {
                        // weight(1f) gives the scrollable list all height left over by
                        // OctopusPoweredBy, which keeps the footer at the bottom while the items
                        // scroll.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                        ) {
                            OctopusSettingsItem(
                                text = stringResource(R.string.settings_help_faq_title),
                                onClick = { viewModel.navigateToFaq(context, colorScheme) }
                            )
                            OctopusSettingsItem(
                                text = stringResource(R.string.settings_help_report_content),
                                onClick = {
                                    viewModel.navigateTo(OctopusDestination.HowToReportContent)
                                }
                            )
                        }
                        OctopusPoweredBy()
                    }

                    // Placed in the Box scope, so it overlays the column at the bottom centre and
                    // does not take space from it.
                    OctopusSnackbarHost(viewModel, modifier = Modifier.align(Alignment.BottomCenter))
                }
            }
            // Sits outside the Box, so the dialog can show in both the access-denied and the
            // normal state.
            OctopusAlertDialog(viewModel)
        }
    }
}

@Preview
@Composable
private fun HelpScreenPreview() {
    // The preview composes only the theme, with no screen content inside it.
    OctopusTheme {

    }
}
