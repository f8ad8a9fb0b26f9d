package com.dalnoren.sdk.ui.profile.current.edit

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

// Shows the edit screen with its own navigation controller and default arguments.
@Suppress("ktlint", "detekt")
internal val lambda1: @Composable () -> Unit = {
    CurrentUserProfileEditScreen(rememberNavController())
}
