/*
 * Shows the media of a single reply by handing the shared medias screen a reply-specific view
 * model, all inside the SDK content wrapper; the preview renders it for a random mock reply.
 */
package com.dalnoren.sdk.ui.comments.replies.medias

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.dalnoren.sdk.test.mock.MockReplies
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.medias.MediasScreen
import com.dalnoren.sdk.ui.components.OctopusContent

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun ReplyMediasScreen(
    navController: NavHostController,
    replyId: String,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
) {
    OctopusContent {
        // The view model key includes replyId, so each reply gets its own view model instance
        // while the same reply reuses one; replyId is also passed to Koin as the view model's
        // constructor parameter.
        MediasScreen(
            navController = navController,
            viewModel =
                koinViewModel<ReplyMediasViewModel>(
                    key = "replyMedias_$replyId",
                    parameters = { parametersOf(replyId) },
                ),
            modifier = modifier,
            selectedIndex = selectedIndex,
        )
    }
}

@Preview
@Composable
private fun ReplyMediasScreenPreview() {
    OctopusTheme {
        ReplyMediasScreen(navController = rememberNavController(), replyId = MockReplies.all.random().id)
    }
}
