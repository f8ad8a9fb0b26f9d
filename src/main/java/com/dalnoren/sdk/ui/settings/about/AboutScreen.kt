/*
 * Shows the settings about screen. AboutScreen gets its view model from Koin, then passes it to
 * OctopusScaffold along with the nav controller and the settings_about title. It fills the
 * scaffold body with AboutContent. AboutContent lays the scaffold's inner padding over a full-size
 * modifier and hands that to OctopusScreenContent, whose body here is empty.
 */
package com.dalnoren.sdk.ui.settings.about

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun AboutScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) = OctopusContent {
    // Resolved through Koin, so an active Koin context holding an AboutViewModel definition is
    // required whenever this composes, previews included.
    val viewModel = koinViewModel<AboutViewModel>()
    OctopusScaffold(
        navController = navController,
        viewModel = viewModel,
        title = stringResource(R.string.settings_about),
        modifier = modifier,
    ) { innerPadding ->
        AboutContent(
            navController = navController,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
        )
    }
}

@Composable
internal fun AboutContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) = OctopusScreenContent(
    navController = navController,
    modifier = modifier,
) {
}

@Composable
private fun AboutScreenPreview() {
    AboutScreen(rememberNavController())
}
