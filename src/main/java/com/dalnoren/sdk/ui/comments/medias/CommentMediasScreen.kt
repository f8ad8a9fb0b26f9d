/*
 * Shows the media of one comment through the shared media screen, inside the SDK content wrapper,
 * using a view model that Koin builds for that comment id; selectedIndex is forwarded unchanged,
 * and a preview renders it for a random mock comment.
 */
package com.dalnoren.sdk.ui.comments.medias

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.medias.MediasScreen
import com.dalnoren.sdk.ui.components.OctopusContent

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CommentMediasScreen(
    navController: NavHostController,
    commentId: String,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
) {
    OctopusContent {
        MediasScreen(
            navController,
            // One view model per comment, keyed by its id
            koinViewModel<CommentMediasViewModel>(key = "commentMedias_$commentId") {
                // The comment id reaches the view model's commentId constructor parameter through
                // these Koin parameters.
                parametersOf(commentId)
            },
            modifier,
            selectedIndex
        )
    }
}

@Composable
private fun CommentMediasScreenPreview() {
    OctopusTheme {
        CommentMediasScreen(
            rememberNavController(),
            MockComments.all.random().id
        )
    }
}
