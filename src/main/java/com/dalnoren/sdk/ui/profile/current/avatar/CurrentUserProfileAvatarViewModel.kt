/*
 * Mirrors the current user's profile into a UI state flow and opens a profile tab when the avatar
 * is used. The init block copies each profile emission into _state while viewModelScope lives, and
 * viewCurrentUserProfile picks the tab inside checkAuthenticated.
 */
package com.dalnoren.sdk.ui.profile.current.avatar

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CurrentUserProfileAvatarViewModel(
    commonParameters: OctopusViewModel.CommonParameters
) : OctopusViewModel(commonParameters) {
    data class UiState(
        val profile: CurrentUserProfile? = null
    )

    private val _state = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest drops work on an older profile once a newer one arrives, and each
            // emission, null included, replaces the stored profile.
            currentUserProfile.collectLatest { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }
    }

    fun viewCurrentUserProfile() {
        checkAuthenticated(UserAction.ViewOwnProfile) {
            navigateTo(
                if (it.notSeenNotificationsCount == 0) {
                    OctopusDestination.CurrentUserProfileSummary.Posts
                } else OctopusDestination.CurrentUserProfileSummary.Notifications
            )
        }
    }
}
