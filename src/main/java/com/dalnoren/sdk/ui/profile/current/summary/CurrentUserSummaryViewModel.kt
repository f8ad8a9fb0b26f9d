/*
 * Holds the current user's profile and a loading flag as a StateFlow for a profile summary screen.
 * On creation it subscribes to the inherited currentUserProfile flow and starts a fetch. refresh
 * only toggles isLoading and reports failures; the profile field is written solely by the flow
 * collector.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CurrentUserSummaryViewModel(
    commonParameters: CommonParameters,
) : OctopusViewModel(commonParameters) {

    /**
     * isLoading starts true, so the screen shows loading until an emission or the first fetch
     * clears it.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val profile: CurrentUserProfile? = null
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission also clears isLoading, so one arriving mid-refresh ends the loading
            // state early.
            currentUserProfile.collectLatest { profile ->
                _state.update {
                    it.copy(isLoading = false, profile = profile)
                }
            }
        }

        refresh()
    }

    /**
     * Returns the launched Job; overlapping calls run independently, and the first to finish
     * clears isLoading.
     */
    fun refresh() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }

        val result = connectionRepository.fetchProfile()
        when (result) {
            is OctopusResult.Success -> Unit // Do nothing. Value will be added automatically to the StateFlow
            is OctopusResult.Failure -> showError(result)
        }

        // Runs after both outcomes, so a failed fetch also ends loading.
        _state.update { it.copy(isLoading = false) }
    }

    fun navigateToSettings() = navigateTo(OctopusDestination.Settings)
}
