/*
 * Holds the settings screen state and runs logout. The initial state sets octopusOwnedProfile from
 * the connection mode, and init then asynchronously recomputes canLogout and emits a
 * screen-displayed event. logout raises isLoggingOut, which disables the screen through isEnabled,
 * waits for the disconnect use case, clears the flag and pops back to the current user profile
 * graph.
 */
package com.dalnoren.sdk.ui.settings

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsViewModel(
  commonParameters: OctopusViewModel.CommonParameters,
  private val disconnectUseCase: DisconnectUseCase,
) : OctopusViewModel(commonParameters) {
  data class UiState(
    val octopusOwnedProfile: Boolean,
    val canLogout: Boolean = true,
    val isLoggingOut: Boolean = false,
    val error: UiText? = null,
  ) {
    /**
     * isEnabled is computed when each copy is built, so every update that flips isLoggingOut gets
     * a matching value.
     */
    val isEnabled = !isLoggingOut
  }

  private val _state =
    MutableStateFlow(
      UiState(
        octopusOwnedProfile =
          when (connectionRepository.connectionMode) {
            ConnectionMode.OctopusAuth -> true
            is ConnectionMode.SSO -> false
          },
      ),
    )
  val state = _state.asStateFlow()

  init {
    viewModelScope.launch {
      // canLogout starts as true and is replaced here. It stays true only when the state is
      // Connected and the mode is OctopusAuth, so an SSO session or any other state gives false.
      _state.update {
        it.copy(
          canLogout =
            connectionRepository.getConnectionState() is ConnectionRepository.ConnectionState.Connected &&
              connectionRepository.connectionMode == ConnectionMode.OctopusAuth,
        )
      }
    }

    viewModelScope.launch {
      eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.SettingsList)
    }
  }

  fun logout() {
    viewModelScope.launch {
      _state.update { it.copy(isLoggingOut = true) }
      disconnectUseCase()
      _state.update { it.copy(isLoggingOut = false) }
      // Navigation runs only after the disconnect call returns and the flag has been cleared.
      popBackStackTo(OctopusDestination.CurrentUserProfileGraph, true)
    }
  }
}
