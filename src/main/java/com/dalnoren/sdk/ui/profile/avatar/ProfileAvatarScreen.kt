/*
 * Shows a given user's profile picture by reusing the shared media screen inside OctopusContent.
 * It is backed by a ProfileAvatarViewModel that Koin resolves per user id, and that id is passed
 * to the view model as a parameter. A preview renders it under OctopusTheme with a random mock
 * profile.
 */
package com.dalnoren.sdk.ui.profile.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import com.dalnoren.sdk.test.mock.MockProfiles
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.medias.MediasScreen
import com.dalnoren.sdk.ui.components.OctopusContent

@Composable
fun ProfileAvatarScreen(
    navController: NavHostController,
    userId: String,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        MediasScreen(
            navController = navController,
            // One view model instance per displayed user
            viewModel = koinViewModel<ProfileAvatarViewModel>(key = "profileAvatar_$userId") {
                // The user id is handed to Koin as an injection parameter for building the view
                // model.
                parametersOf(userId)
            },
            modifier = modifier,
        )
    }
}

@Preview
@Composable
private fun PostMediasScreenPreview() {
    OctopusTheme {
        ProfileAvatarScreen(
            navController = rememberNavController(),
            userId = MockProfiles.all.random().userId,
        )
    }
}
