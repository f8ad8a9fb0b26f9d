/*
 * Holds a composable lambda that shows ReportContentScreen for a mock post's id, typed as a post,
 * with a navigation controller remembered in composition.
 */
package com.dalnoren.sdk.ui.report.content

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.test.mock.MockPosts
import androidx.navigation.compose.rememberNavController

object ComposableSingletons {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ReportContentScreen(
                navController = rememberNavController(),
                contentId = MockPosts.default.id,
                contentKind = OctopusItem.ContentKind.POST,
            )
        }
}
