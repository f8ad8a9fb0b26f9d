/*
 * Runs the delete-account screen: it emits a screen-displayed event when created and keeps an
 * immutable UiState in a StateFlow that each public method replaces by copying. A reason must be
 * selected before deleteProfile does anything. That call marks the deletion as in progress, asks
 * the connection repository to delete the profile, and then shows either a deleted confirmation or
 * an error text. Dismissing the confirmation leaves the screen by popping back to the current user
 * profile graph.
 */
package com.dalnoren.sdk.ui.settings.profile.delete

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DeleteAccountViewModel(commonParameters: OctopusViewModel.CommonParameters) : OctopusViewModel(commonParameters) {

    init {
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.DeleteAccount)
        }
    }

    data class UiState(
        val selectedReason: DeleteProfileReason? = null,
        val showConfirmDelete: Boolean = false,
        val isDeleting: Boolean = false,
        val showDeletedConfirmation: Boolean = false,
        val deleteError: UiText? = null,
    ) {
        /**
         * Delete is enabled only while a reason is chosen and no request is running; a chosen
         * reason with isDeleting true gives false.
         */
        val canDelete: Boolean get() = selectedReason != null && !isDeleting
    }

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    fun selectReason(reason: DeleteProfileReason) {
        _state.update { it.copy(selectedReason = reason) }
    }

    fun showConfirmDelete(show: Boolean = true) {
        // Opening or closing the dialog also clears any earlier failure, so an old error is not
        // shown again.
        _state.update { it.copy(showConfirmDelete = show, deleteError = null) }
    }

    fun deleteProfile() {
        // Reads the reason before launching; with no reason the call returns without changing
        // state.
        val reason = _state.value.selectedReason ?: return
        viewModelScope.launch {
            _state.update { it.copy(isDeleting = true, deleteError = null) }
            val result = connectionRepository.requestProfileDelete(reason)
            when (result) {
                is OctopusResult.Success ->
                    _state.update { it.copy(showConfirmDelete = false, isDeleting = false, showDeletedConfirmation = true) }

                is OctopusResult.Failure ->
                    _state.update { it.copy(isDeleting = false, deleteError = result.errorText) }
            }
            _state.update { it.copy(isDeleting = false) }
        }
    }

    fun dismissDeletedConfirmation() {
        _state.update { it.copy(showDeletedConfirmation = false) }
        popBackStackTo(OctopusDestination.CurrentUserProfileGraph, true)
    }
}
