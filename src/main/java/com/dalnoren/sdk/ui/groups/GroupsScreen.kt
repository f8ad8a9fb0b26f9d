/*
 * Builds the groups screen. GroupsScreen gets a GroupsScreenViewModel from Koin and passes it to
 * OctopusScaffold, which places a titled top app bar above GroupsContent. One enter-always scroll
 * behavior connects the list's scrolling to the bar, so the bar collapses and reappears as the
 * list moves. GroupsContent shows the group list, opens a group's details when it is clicked, and
 * keeps the snackbar host at the bottom center. The file-level opt-in is needed for the
 * experimental Material3 top app bar scroll APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.groups

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.compose.ui.tooling.preview.Preview

import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.groups.list.GroupsList

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun GroupsScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        val viewModel: GroupsScreenViewModel = koinViewModel()
        // The same behavior instance must go to both the bar and the content's nestedScroll; with
        // separate instances, list scrolls would never reach the bar.
        val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

        // OctopusScaffold supplies showTopAppBar, which only toggles the bar's content visibility.
        // The content consumes the inner-padding insets so that nested layouts do not pad for them
        // a second time.
        OctopusScaffold(
            viewModel,
            modifier,
            topBar = { showTopAppBar ->
                OctopusTopAppBar(
                    title = stringResource(R.string.groups_title),
                    onNavigationIconClick = { navController.navigateUp() },
                    contentVisible = showTopAppBar,
                    scrollBehavior = topAppBarScrollBehavior,
                )
            },
            content = { innerPadding ->
                GroupsContent(
                    navController,
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .consumeWindowInsets(innerPadding)
                        .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                )
            },
        )
    }
}

@Composable
fun GroupsContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusScreenContent(navController, modifier) {
        val state: OctopusScreenViewModel.UiState by it.state.collectAsStateWithLifecycle()
        // Inside onGroupClick, it is the clicked group, which shadows the outer it; its id picks
        // the GroupDetails destination.
        GroupsList(
            modifier = Modifier.fillMaxSize(),
            onGroupClick = {
                navController.navigate(OctopusDestination.GroupDetails(it.id))
            },
        )
        // Modifier.align with a two-dimensional Alignment belongs to BoxScope, so this content
        // lambda has a box receiver. Because the host is emitted after the list, it draws on top
        // of the list.
        OctopusSnackbarHost(it, Modifier.align(Alignment.BottomCenter))
    }
}

@Preview
@Composable
private fun GroupsScreenPreview() {
    OctopusTheme {}
}
