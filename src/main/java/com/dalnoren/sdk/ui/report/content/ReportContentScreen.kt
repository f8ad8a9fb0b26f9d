/*
 * Shows the screen for reporting one piece of content. ReportContentScreen builds a scaffold with
 * a title and a back action, and ReportContentContent fills its padded body with the shared
 * ReportContent form. Both functions request ReportContentViewModel with the same key built from
 * contentId and contentKind. Within one view model store they therefore resolve to a single
 * instance, created with those two values as its constructor parameters.
 */
package com.dalnoren.sdk.ui.report.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.report.common.ReportContent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ReportContentScreen(
    navController: NavHostController,
    contentId: String,
    contentKind: OctopusItem.ContentKind,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        // The key embeds both contentId and contentKind, so two items that differ in either value
        // get separate view model instances instead of reusing one cached for an earlier item.
        val viewModel = koinViewModel<ReportContentViewModel>(
            key = "reportContent_${contentId}_${contentKind}"
        ) { parametersOf(contentId, contentKind) }

        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.moderation_content_title),
            onBack = { navController.navigateUp() },
            modifier = modifier
        ) { innerPadding ->
            ReportContentContent(
                navController = navController,
                contentId = contentId,
                contentKind = contentKind,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }

    }
}

@Composable
fun ReportContentContent(
    navController: NavHostController,
    contentId: String,
    contentKind: OctopusItem.ContentKind,
    modifier: Modifier = Modifier
) {
    OctopusScreenContent(navController, modifier) {
        // The key and parameters must match those in ReportContentScreen exactly. A different key
        // would create a second instance, and the scaffold and the form would no longer work on
        // the same view model.
        val viewModel = koinViewModel<ReportContentViewModel>(
            key = "reportContent_${contentId}_${contentKind}"
        ) { parametersOf(contentId, contentKind) }

        // The form receives both the object supplied by OctopusScreenContent and this report view
        // model. mainText carries the explanation specific to reporting content.
        ReportContent(
            controller = navController,
            screenViewModel = it,
            viewModel = viewModel,
            mainText = stringResource(R.string.moderation_content_explanation),
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Preview
@Composable
private fun ReportContentScreenPreview() {
    OctopusTheme {
    }
}
