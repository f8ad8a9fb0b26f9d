/*
 * Sealed set of SDK events: an error with displayable text, profile update, deletion and blocking
 * notices, and creation or deletion of an item bounded by OctopusItem.
 */
package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Profile

sealed class OctopusSdkEvent {
    data class Error(val message: UiText) : OctopusSdkEvent()
    data object ProfileUpdated : OctopusSdkEvent()
    data object ProfileDeleted : OctopusSdkEvent()
    data class ProfileBlocked(val profile: Profile) : OctopusSdkEvent()

    data class ItemCreated<T : OctopusItem>(val item: T) : OctopusSdkEvent()
    data class ItemDeleted<T : OctopusItem>(val item: T) : OctopusSdkEvent()
}
