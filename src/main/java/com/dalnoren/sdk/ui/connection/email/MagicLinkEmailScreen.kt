/*
 * Shows the magic-link email screen. MagicLinkEmailScreen gets a MagicLinkEmailViewModel from
 * Koin, gives it to a scaffold with a back action, and places MagicLinkEmailContent inside the
 * scaffold's padding. MagicLinkEmailContent adds IME padding and passes the value that
 * OctopusScreenContent supplies on to MagicLinkEmailScreenContent. A preview draws the screen
 * inside the theme.
 */
package com.dalnoren.sdk.ui.connection.email

import androidx.compose.foundation.layout.consumeWindowInsets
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
import com.dalnoren.sdk.ui.utils.safeImePadding
import org.koin.compose.viewmodel.koinViewModel

@Composable
public fun MagicLinkEmailScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        val model = koinViewModel<MagicLinkEmailViewModel>()
        // Keyed on navController, so the same callback object is kept across recompositions. The
        // trailing Unit drops the Boolean that navigateUp returns.
        val onBack: () -> Unit = remember(navController) { { navController.navigateUp(); Unit } }
        // The content consumes the scaffold padding as window insets, so inset-aware modifiers
        // below it, such as the IME padding, do not add that space a second time.
        OctopusScaffold(
            viewModel = model,
            title = "",
            onBack = onBack,
            modifier = modifier,
        ) { innerPadding ->
            MagicLinkEmailContent(
                navController,
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
            )
        }
    }
}

@Composable
public fun MagicLinkEmailContent(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier.safeImePadding()
    ) {
        MagicLinkEmailScreenContent(it)
    }
}

@Preview
@Composable
private fun MagicLinkEmailScreenPreview() {
    OctopusTheme {
        MagicLinkEmailScreen(rememberNavController())
    }
}
