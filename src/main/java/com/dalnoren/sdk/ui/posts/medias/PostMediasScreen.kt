/*
 * Shows the medias of one post by resolving a post-specific view model from Koin and passing it,
 * with the navigation controller, modifier and starting index, to the shared MediasScreen inside
 * OctopusContent.
 */
package com.dalnoren.sdk.ui.posts.medias

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.medias.MediasScreen
import com.dalnoren.sdk.ui.components.OctopusContent

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PostMediasScreen(navController: NavHostController, postId: String, modifier: Modifier = Modifier, selectedIndex: Int = 0) {
    OctopusContent {
        // One view model instance per post
        val viewModel: PostMediasViewModel = koinViewModel<PostMediasViewModel>(key = "postMedias_$postId") { parametersOf(postId) }
        // For postId "abc" the key is "postMedias_abc", and parametersOf supplies that same id to
        // the view model's constructor.
        MediasScreen(navController, viewModel, modifier, selectedIndex)
    }
}

@Composable
@Preview
private fun PostMediasScreenPreview() {
    OctopusTheme {
        val navController = rememberNavController()
        // A random mock post is picked, so each preview render may show different medias.
        PostMediasScreen(navController = navController, postId = MockPosts.all.random().id)
    }
}
