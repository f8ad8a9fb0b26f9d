package com.dalnoren.sdk.ui.comments.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.test.mock.MockComments

/**
 * Shared composable lambdas of the comment details screen.
 */
internal object ComposableSingletonsCommentDetailsScreen {
    // Empty content for the replies list
    val lambda_1: @Composable (LazyItemScope.() -> Unit) = { /*no-op*/ }

    // Details screen for a randomly picked mock comment
    val lambda_2: @Composable (() -> Unit) = {
        CommentDetailsScreen(
            navController = rememberNavController(),
            commentId = MockComments.all.random().id,
        )
    }
}
