package com.dalnoren.sdk.ui.components

import com.dalnoren.sdk.domain.model.ProfileField

/**
 * Configuration for Octopus navigation handlers.
 *
 * Contains callback functions that are invoked when the SDK needs to trigger
 * navigation actions in your app (e.g., navigate to login, profile editing, or client objects).
 */
data class OctopusNavigationHandler(
    val onNavigateToLogin: (() -> Unit)?,
    val onNavigateToProfileEdit: ((ProfileField?) -> Unit)?,
    val onNavigateToClientObject: ((String) -> Unit)?,
)
