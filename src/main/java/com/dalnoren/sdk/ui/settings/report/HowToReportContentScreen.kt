/*
 * Shows a static help page inside the shared scaffold wrappers: a title and an explanation, both
 * from string resources. The view model from Koin is passed only to OctopusScaffold and no state
 * is collected, so the text never changes while the screen is shown. Back goes up the
 * NavHostController.
 */
package com.dalnoren.sdk.ui.settings.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.semiBold
import org.koin.compose.viewmodel.koinViewModel

/**
 * Explains how to report a content: from the menu of any post, comment or reply.
 */
@Composable
internal fun HowToReportContentScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) = OctopusContent {
    // Needed only by the scaffold; this screen reads nothing from it.
    val viewModel = koinViewModel<HowToReportContentViewModel>()
    OctopusScaffold(
        viewModel = viewModel,
        title = stringResource(R.string.settings_report_content),
        onBack = { navController.navigateUp() },
        modifier = modifier,
    ) { innerPadding ->
        OctopusScreenContent(navController = navController, modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled
            // content and moves with the text instead of staying fixed at the edges.
            Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(
                    text = stringResource(R.string.settings_report_main_text),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.title2.semiBold,
                )
                // The explanation sits 16 dp under the title, in a lighter gray and a smaller
                // style than the title.
                Text(
                    text = stringResource(R.string.settings_report_explanation),
                    modifier = Modifier.padding(top = 16.dp),
                    color = OctopusTheme.colorScheme.gray700,
                    style = OctopusTheme.typography.body2,
                )
            }
        }
    }
}
