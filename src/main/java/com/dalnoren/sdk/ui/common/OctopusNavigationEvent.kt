/*
 * Lists the navigation requests screens can emit as a sealed hierarchy, so a `when` over it can be
 * exhaustive; each case carries only what its move needs, such as a destination, an object id, a
 * profile field or a URL.
 */
package com.dalnoren.sdk.ui.common

import androidx.navigation.NavOptionsBuilder

import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination

/**
 * Navigation requests that screens send through [OctopusNavigator].
 */
internal sealed class OctopusNavigationEvent {
    /**
     * navOptions defaults to an empty builder block, which leaves the options unchanged unless a
     * caller supplies one.
     */
    data class NavigateTo(
        val destination: OctopusDestination,
        val navOptions: (NavOptionsBuilder.() -> Unit) = {},
    ) : OctopusNavigationEvent()

    data class PopBackStackTo(val destination: OctopusDestination, val inclusive: Boolean) : OctopusNavigationEvent()

    data class PopBackStackOrNavigateTo(val destination: OctopusDestination) : OctopusNavigationEvent()

    data object PopBackStack : OctopusNavigationEvent()

    data object NavigateUp : OctopusNavigationEvent()

    data class NavigateToClientObject(val id: String) : OctopusNavigationEvent()

    data object NavigateToClientLogin : OctopusNavigationEvent()

    data class NavigateToClientProfileEdit(val fieldToEdit: ProfileField? = null) : OctopusNavigationEvent()

    data class NavigateToUrl(val url: String) : OctopusNavigationEvent()
}
