/*
 * Builds the community settings screen. SettingsScreen gets SettingsViewModel from Koin and wraps
 * SettingsContent in a scaffold with a title and a back action. SettingsContent shows the
 * notification settings inside the shared screen content container.
 */
package com.dalnoren.sdk.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun SettingsScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        val viewModel = koinViewModel<SettingsViewModel>()

        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.settings_community_title),
            onBack = { navController.navigateUp() },
            modifier = modifier,
        ) { innerPadding ->
            SettingsContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }
    }
}

@Composable
internal fun SettingsContent(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier
    ) {
        NotificationsSettings()
    }
}

/**
 * Renders only NotificationsSettings under the theme, with no scaffold, view model or navigation
 * controller.
 */
@Composable
private fun SettingsScreenPreview() {
    OctopusTheme {
        NotificationsSettings()
    }
}
