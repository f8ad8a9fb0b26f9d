/*
 * Drives the account settings screen: the current user's email is copied into a read-only state
 * flow, the profile is fetched once, a screen-displayed event is sent, and the deletion screen
 * opens on request. Each startup job runs in its own coroutine in the view model's scope.
 */
package com.dalnoren.sdk.ui.settings.profile

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProfileSettingsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // A null profile sets the email to an empty string rather than keeping the previous
            // value.
            currentUserProfile.collectLatest { profile ->
                _state.update { state ->
                    state.copy(
                        email = profile?.email ?: "",
                    )
                }
            }
        }

        // collectLatest above never returns while the scope lives, so this fetch needs its own
        // coroutine to run at all.
        viewModelScope.launch {
            connectionRepository.fetchProfile()
        }

        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.SettingsAccount)
        }
    }

    fun navigateToProfileDelete() {
        navigateTo(OctopusDestination.DeleteAccount)
    }

    data class UiState(
        val email: String = "",
    )
}
