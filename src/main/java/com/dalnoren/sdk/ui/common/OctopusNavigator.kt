/*
 * Links screens to their collector through two streams: a state flow holding the current dialog
 * (null when none), which a new collector reads at once, and a channel of one-off navigation
 * events.
 */
package com.dalnoren.sdk.ui.common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Carries the current dialog state and the navigation events sent by screens.
 */
internal class OctopusNavigator {
    private val _dialogState = MutableStateFlow<OctopusDialogState?>(null)
    val dialogState = _dialogState.asStateFlow()

    fun setDialogState(state: OctopusDialogState?) {
        _dialogState.update { state }
    }

    /**
     * Rendezvous channel: send suspends until a collector receives the event, and receiveAsFlow
     * gives each event to just one collector.
     */
    private val _navigationEvents = Channel<OctopusNavigationEvent>()
    val navigationEvents = _navigationEvents.receiveAsFlow()

    suspend fun sendNavigationEvent(event: OctopusNavigationEvent) {
        withContext(Dispatchers.Main.immediate) {
            _navigationEvents.send(event)
        }
    }
}
