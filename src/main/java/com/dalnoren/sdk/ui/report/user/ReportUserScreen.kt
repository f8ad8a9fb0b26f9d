/*
 * Builds the screen for reporting a user profile. ReportUserScreen wraps ReportUserContent in a
 * scaffold with a title and back navigation. ReportUserContent passes the nav controller, the
 * value supplied by OctopusScreenContent, a report view model and the explanation text to the
 * shared ReportContent. Both functions ask Koin for ReportUserViewModel with the same key and the
 * same userId parameter.
 */
package com.dalnoren.sdk.ui.report.user

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.report.common.ReportContent

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun ReportUserScreen(
    navController: NavHostController,
    userId: String,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        // Keyed per user so each reported profile gets its own view model instance
        val viewModel =
            koinViewModel<ReportUserViewModel>(key = "reportUser_$userId") { parametersOf(userId) }
        // The scaffold receives the same view model as its content, and back navigation pops one
        // entry with navigateUp.
        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(id = com.dalnoren.sdk.ui.R.string.moderation_profile_title),
            onBack = { navController.navigateUp() },
            modifier = modifier
        ) { paddingValues ->
            ReportUserContent(
                navController = navController,
                userId = userId,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
        }
    }
}

@Composable
public fun ReportUserContent(
    navController: NavHostController,
    userId: String,
    modifier: Modifier = Modifier
) {
    OctopusScreenContent(navController, modifier) {
        // This lookup repeats the key used in ReportUserScreen, so under one view model store
        // owner it returns the instance already created there rather than a second one.
        val viewModel =
            koinViewModel<ReportUserViewModel>(key = "reportUser_$userId") { parametersOf(userId) }
        // The argument of the OctopusScreenContent lambda is forwarded as screenViewModel.
        ReportContent(
            controller = navController,
            screenViewModel = it,
            viewModel = viewModel,
            mainText = stringResource(id = com.dalnoren.sdk.ui.R.string.moderation_profile_explanation),
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The preview renders the whole screen inside OctopusTheme with a fresh nav controller and the
 * default mock user's id.
 */
@Composable
private fun ReportUserScreenPreview() {
    OctopusTheme {
        ReportUserScreen(
            navController = rememberNavController(),
            userId = MockCurrentUserProfiles.default.userId
        )
    }
}
