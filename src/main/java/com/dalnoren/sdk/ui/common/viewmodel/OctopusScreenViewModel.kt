/*
 * Holds the Octopus screen's UI state: the community config copied from configRepository and a
 * flag that shows the gamification sheet. The two collectors started in init live as long as
 * viewModelScope. One copies each config into the state, and the other opens the sheet when a
 * session-start event asks for it. Screen start and stop calls are passed straight to
 * lifecycleEvents.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OctopusScreenViewModel(
    commonParameters: CommonParameters,
    private val preferenceRepository: PreferenceRepository,
) :
    OctopusViewModel(commonParameters) {

    data class UiState(
        val communityConfig: CommunityConfig? = null,
        val showGamificationSheet: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            configRepository.getCommunityConfigFlow().collect { communityConfig ->
                _state.update {
                    it.copy(
                        communityConfig = communityConfig,
                    )
                }
            }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                if (event is SessionEvent.OctopusStarted && event.showGamificationSheet) {
                    showGamificationSheet()
                }
            }
        }
    }

    fun onOctopusScreenStarted() {
        lifecycleEvents.onOctopusScreenStarted()
    }

    fun onOctopusScreenStopped() {
        lifecycleEvents.onOctopusScreenStopped()
    }

    fun showGamificationSheet(show: Boolean = true) {
        // This is set to true even when show is false, so hiding the sheet also records it as
        // displayed.
        preferenceRepository.hasDisplayedGamificationSheet = true
        _state.update {
            it.copy(showGamificationSheet = show)
        }
    }
}
