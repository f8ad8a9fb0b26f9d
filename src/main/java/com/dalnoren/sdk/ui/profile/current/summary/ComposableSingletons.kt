/*
 * Keeps two composable lambdas as shared values: one draws the theme's more-actions icon with an
 * accessibility label, the other shows the current user's profile summary screen.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$CurrentUserProfileSummaryScreenKt` {
    val lambda_1: @Composable () -> Unit =
        {
            Icon(
                painter = OctopusTheme.icons.moreActions(),
                contentDescription = stringResource(id = R.string.accessibility_common_more),
            )
        }
    /**
     * The screen gets its own navigation controller, remembered across recompositions, instead of
     * one passed in.
     */
    val lambda_2: @Composable () -> Unit =
        {
            CurrentUserProfileSummaryScreen(navController = rememberNavController())
        }
}
