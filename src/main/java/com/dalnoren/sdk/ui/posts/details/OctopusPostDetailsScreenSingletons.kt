/*
 * Holds one composable lambda that renders the Octopus post details screen with a new nav
 * controller and a randomly chosen mock post id.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockPosts

internal object OctopusPostDetailsScreenSingletons {

    val lambda1: @Composable () -> Unit = {
        OctopusPostDetailsScreen(
            navController = rememberNavController(),
            postId = MockPosts.all.random().id,
        )
    }
}
