/*
 * Bundles the navigation callbacks that UI components invoke for login, profile editing and client
 * objects.
 */
package com.dalnoren.sdk.ui.components

import com.dalnoren.sdk.domain.model.ProfileField

internal data class NavigationHandler(
    val navigateToLogin: () -> Unit,
    val navigateToProfileEdit: (ProfileField) -> Unit,
    val navigateToClientObject: (clientObjectId: String) -> Unit,
)
