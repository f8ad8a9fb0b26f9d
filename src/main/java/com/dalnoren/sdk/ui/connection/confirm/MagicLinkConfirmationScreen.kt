/*
 * Builds the magic-link confirmation screen: the screen function wraps a scaffold, hands it a
 * Koin-supplied MagicLinkConfirmViewModel, an empty string and a back action, and fills its body
 * with the content composable padded by the scaffold's insets. The content passes the nav
 * controller to OctopusScreenContent and renders the inner screen content with the value that
 * lambda receives.
 */
package com.dalnoren.sdk.ui.connection.confirm

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MagicLinkConfirmationScreen(navController: NavHostController, modifier: Modifier = Modifier) {
    OctopusContent {
        // The back lambda is remembered per navController so recompositions reuse one callback,
        // and the trailing Unit discards navigateUp's Boolean result.
        OctopusScaffold(
            koinViewModel<MagicLinkConfirmViewModel>(),
            "",
            remember(navController) { { navController.navigateUp(); Unit } },
            modifier,
        ) { paddingValues ->
            MagicLinkConfirmationContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
        }
    }
}

@Composable
fun MagicLinkConfirmationContent(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusScreenContent(navController, modifier) {
        MagicLinkConfirmationScreenContent(it)
    }
}

@Preview(showBackground = true)
@Composable
private fun MagicLinkConfirmationScreenPreview() {
    OctopusTheme {
        // Previews use a fresh nav controller, so back navigation has nowhere to go.
        MagicLinkConfirmationScreen(navController = rememberNavController())
    }
}
