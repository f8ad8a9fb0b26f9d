/*
 * Renders the delete-account settings screen. DeleteAccountScreen gets a DeleteAccountViewModel
 * from Koin and hands it to OctopusScaffold, along with a localized title and
 * navController::navigateUp as the up action. It then passes the scaffold's inner padding to
 * DeleteAccountContent, and the preview draws the screen inside OctopusTheme.
 */
package com.dalnoren.sdk.ui.settings.profile.delete

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun DeleteAccountScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) = OctopusContent {
    // The caller's modifier goes to the scaffold, while the body builds its own fillMaxSize plus
    // innerPadding so it is inset by the padding the scaffold reports.
    OctopusScaffold(
        koinViewModel<DeleteAccountViewModel>(),
        stringResource(R.string.settings_profile_delete_account_title),
        navController::navigateUp,
        modifier,
    ) { innerPadding ->
        DeleteAccountContent(
            navController = navController,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        )
    }
}

@Composable
internal fun DeleteAccountContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // The screen's navController is passed through, so the body navigates on the same back stack
    // as the scaffold.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier,
    ) {
        Text(text = "Hello, World!")
    }
}

@Composable
@Preview
private fun DeleteAccountScreenPreview() = OctopusTheme {
    // rememberNavController creates a controller held for the preview's composition.
    DeleteAccountScreen(
        navController = rememberNavController(),
    )
}
