/*
 * Keeps two composable lambdas as shared singletons: one draws the more-actions icon, the other
 * the post details screen for a random mock post.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

internal object PostDetailsScreenSingletons {

    /**
     * The string resource serves as the icon's content description for accessibility.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            OctopusTheme.icons.moreActions(),
            stringResource(R.string.accessibility_common_more),
        )
    }

    val lambda2: @Composable () -> Unit = {
        PostDetailsScreen(
            navController = rememberNavController(),
            postId = MockPosts.all.random().id,
        )
    }
}
