/*
 * Bundles the arguments for CreatePostContent into an object that is invoked later as a composable
 * with the scaffold's inner padding, so the content sits inside the surrounding bars.
 */
package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.dalnoren.sdk.domain.model.Post

private class CreatePostScreenContent(
    private val navController: NavHostController,
    private val type: Post.Draft.Type,
    private val topicId: String,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding by the insets and then consuming those same insets keeps descendants that read
        // window insets from adding that space a second time.
        CreatePostContent(
            navController = navController,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding),
            type = type,
            topicId = topicId,
        )
    }
}
