package com.pelvavo.ui.features.matchbet.bridge

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.octopusComposables
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.profile.EditProfileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the bridge sheet: the loader while the match's bridge post is being created, then that
 * post's community screens in the app's theme. Going back from the first screen closes the sheet.
 */
@Composable
internal fun bridgeTopicContent(
    sheet: BridgeTopicBottomSheet,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    context: Context,
    createdPostId: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    val postId = createdPostId.value
    if (isLoading.value || postId == null) {
        ComposableSingletonsBridgeTopicBottomSheetKt.lambda_3()
        return
    }
    NavHost(
        navController = navController,
        startDestination = OctopusDestination.PostDetails(postId = postId, origin = OctopusDestination.Origin.CLIENT_APP),
    ) {
        octopusComposables(
            navController = navController,
            // In SSO mode the SDK asks the app to sign in a guest, and to edit the app-managed profile.
            onNavigateToLogin = { context.startActivity(Intent(context, HomeAuthActivity::class.java).putExtra("go_to_sign_in", true)) },
            onNavigateToProfileEdit = { context.startActivity(Intent(context, EditProfileActivity::class.java)) },
            onBack = { if (!navController.navigateUp()) sheet.safeDismiss() },
            container = ComposableSingletonsBridgeTopicBottomSheetKt.lambda_2,
        )
    }
}
