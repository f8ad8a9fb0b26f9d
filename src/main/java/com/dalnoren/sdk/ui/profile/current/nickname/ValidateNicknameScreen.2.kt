package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ValidateNicknameScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // Resolved through Koin inside OctopusContent, so the view model is bound to the current
        // ViewModelStoreOwner.
        val viewModel: ValidateNicknameViewModel = koinViewModel()
        // The back lambda is remembered per navController so recompositions keep the same
        // instance. The scaffold's paddings are applied and then consumed as window insets so
        // inset-aware children don't pad the same system bars twice.
        OctopusScaffold(
            viewModel = viewModel,
            title = "",
            onBack = remember(navController) { { navController.navigateUp() } },
            modifier = modifier
        ) { paddings ->
            ValidateNicknameContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .consumeWindowInsets(paddings)
            )
        }
    }
}

@Composable
fun ValidateNicknameContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusScreenContent(navController = navController, modifier = modifier) { }
}

@Composable
private fun ValidateNicknameScreenPreview() {
    OctopusTheme { }
}
