@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * A basic scaffold including a [OctopusTopAppBar] at the top of the page.
 *
 * It's linked to a [NavHostController] and displays a back button automatically if there is a
 * [NavBackStackEntry] in the controller.
 *
 * @param navController The [NavHostController] used to manage page navigation.
 * @param viewModel The [OctopusViewModel] used to know whether the content is blocked.
 * @param title The string to be used as title for the top app bar.
 * @param modifier Modifier to define the way this view is displayed.
 * @param endNavigationButton The composable content to display as the end navigation button (e.g. an Icon).
 * @param menuItems The list of menu items to display for the top bar's ellipsis button.
 * @param content Body content composable of this [OctopusScaffold].
 */
@Composable
internal fun OctopusScaffold(
    navController: NavHostController,
    viewModel: OctopusViewModel,
    title: String,
    modifier: Modifier = Modifier,
    endNavigationButton: @Composable () -> Unit = {},
    menuItems: List<OctopusMenuItem> = emptyList(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // On the start destination there is no previous entry, so no back icon is shown. Otherwise the
    // icon calls navigateUp.
    val hasBackHandler: Boolean = navController.previousBackStackEntry != null

    // endNavigationButton and menuItems are passed on as actions and dropdownMenuItems.
    OctopusScaffold(
        viewModel = viewModel,
        modifier = modifier,
        title = title,
        onBack = { navController.navigateUp() },
        navigationIcon = if (hasBackHandler) NavigationIconType.Back else null,
        actions = endNavigationButton,
        dropdownMenuItems = menuItems,
        content = content,
    )
}

/**
 * A basic scaffold including a [OctopusTopAppBar] at the top of the page.
 *
 * @param viewModel The [OctopusViewModel] used to know whether the content is blocked.
 * @param title The string to be used as title for the top app bar.
 * @param onBack Callback for when the back button is pressed.
 * @param navigationIcon The [NavigationIconType] to display as the start navigation button the back/chevron icon.
 * null if no button should be displayed.
 * @param modifier Modifier to define the way this view is displayed.
 * @param actions The composable content to display as the end navigation button (e.g. an Icon).
 * @param dropdownMenuItems The list of menu items to display for the top bar's ellipsis button, DEFAULT []
 * @param content Body content composable of this [OctopusScaffold].
 */
@Composable
internal fun OctopusScaffold(
    viewModel: OctopusViewModel,
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // The Boolean given by the base scaffold becomes the bar's show flag. Callers of this overload
    // cannot force the bar visible while content is blocked.
    OctopusScaffold(
        viewModel = viewModel,
        modifier = modifier,
        topBar = { showTopAppBar ->
            OctopusTopAppBar(
                title = title,
                onNavigationIconClick = onBack,
                navigationIcon = navigationIcon,
                actions = actions,
                dropdownMenuItems = dropdownMenuItems,
                contentVisible = showTopAppBar,
            )
        },
        content = content,
    )
}

/**
 * A basic scaffold which shouldn't include a [OctopusTopAppBar] at the top of the page.
 *
 * If you need it, prefer use [OctopusScaffold(NavController, OctopusViewModel, String, modifier, menuItems)] instead
 * if there is a previous screen in the navigation stack, or [OctopusScaffold(OctopusViewModel, String, onBack, modifier, dropdownMenuItems)] if there is no previous screen.
 *
 * @param viewModel The [OctopusViewModel] used to know whether the content is blocked.
 * @param modifier Modifier to define the way this view is displayed.
 * @param topBar Top bar content composable of this [OctopusScaffold], told whether it should be shown.
 * @param content Body content composable of this [OctopusScaffold].
 */
@Composable
internal fun OctopusScaffold(
    viewModel: OctopusViewModel,
    modifier: Modifier = Modifier,
    topBar: @Composable (Boolean) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The top bar is told to show only while the view model reports no blocking content.
    // Collecting with the lifecycle stops updates while the screen is below STARTED. The body is
    // always rendered either way, so blocking only hides the bar here.
    val blockingContent by viewModel.isBlockingContent.collectAsStateWithLifecycle()

    // fillMaxSize and the theme background are chained after the caller's modifier, so they apply
    // even when a modifier is passed. The body receives the Scaffold's inner padding and should
    // apply it so it does not sit under the top bar.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(color = OctopusTheme.colorScheme.background),
        topBar = { topBar(blockingContent.not()) },
        content = { content(it) },
    )
}
