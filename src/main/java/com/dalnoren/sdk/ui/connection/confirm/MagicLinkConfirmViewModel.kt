/*
 * Runs the screen that waits for a magic link sign-in to be confirmed, exposing one UiState flow
 * for the UI to observe. On creation it loads the stored request. Each resume or manual refresh
 * asks the repository whether the link was confirmed. If it was, the connection graph is left. If
 * no request remains, the email step is opened, and renewRequest deletes the request before doing
 * the same.
 */
package com.dalnoren.sdk.ui.connection.confirm

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MagicLinkConfirmViewModel(
    commonParameters: OctopusViewModel.CommonParameters
) : OctopusViewModel(commonParameters) {
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // State starts with a null request, so email stays empty until this load completes.
            _state.update { it.copy(magicLinkRequest = connectionRepository.getMagicLinkRequest()) }
        }
    }

    fun onResume() {
        // Automatic checks pass false, so no refresh indicator appears and the sent hint stays
        // hidden.
        refreshStatus(false)
    }

    fun refreshStatus(isManual: Boolean = true) {
        viewModelScope.launch {
            // Clearing the hint first means it reappears only after a manual check that still
            // finds the user not connected.
            _state.update { it.copy(isRefreshing = isManual, showMagicLinkSentHint = false) }
            val result = connectionRepository.checkMagicLinkConfirmation()
            // Resetting before the branch re-enables refresh on the failure paths as well.
            _state.update { it.copy(isRefreshing = false) }
            when (result) {
                is OctopusResult.Failure -> when (result) {
                    is OctopusResult.Failure.InvalidArguments -> _state.update {
                        // Only InvalidArguments is kept in the state as an inline error; other
                        // failures go to showError.
                        it.copy(error = result.errorText)
                    }
                    else -> showError(result)
                }
                is OctopusResult.Success -> when (result.data) {
                    is ConnectionRepository.ConnectionState.Connected -> exitConnection()
                    is ConnectionRepository.ConnectionState.NotConnected -> {
                        // The request is read again rather than taken from state, and null means
                        // nothing is pending.
                        connectionRepository.getMagicLinkRequest().let { magicLinkRequest ->
                            if (magicLinkRequest == null) {
                                navigateToEmail()
                            } else {
                                _state.update {
                                    it.copy(
                                        magicLinkRequest = magicLinkRequest,
                                        showMagicLinkSentHint = isManual
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun renewRequest(): Job = viewModelScope.launch {
        // The coroutine runs these in order, so navigation happens only after the deletion
        // returns.
        connectionRepository.deleteMagicLinkRequest()
        navigateToEmail()
    }

    private fun navigateToEmail() {
        navigateTo(OctopusDestination.MagicLinkEmail) {
            popUpTo(OctopusDestination.ConnectionGraph) {
                // Inclusive pops the connection graph itself off the back stack as well.
                inclusive = true
            }
        }
    }

    private fun exitConnection() {
        popBackStackTo(OctopusDestination.ConnectionGraph, true)
    }

    data class UiState(
        val magicLinkRequest: MagicLinkRequest? = null,
        val isRefreshing: Boolean = false,
        val showMagicLinkSentHint: Boolean = false,
        val error: UiText? = null
    ) {
        val email = magicLinkRequest?.email.orEmpty()
        /**
         * Blocks refresh only during a manual refresh, since automatic checks leave isRefreshing
         * false.
         */
        val canRefresh = !isRefreshing
    }
}
