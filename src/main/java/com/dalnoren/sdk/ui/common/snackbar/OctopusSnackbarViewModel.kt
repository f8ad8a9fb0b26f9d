package com.dalnoren.sdk.ui.common.snackbar

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Base [OctopusViewModel] used to send out the [OctopusSnackbarEvents] so the [OctopusSnackbarHost]
 * can show them.
 */
internal open class OctopusSnackbarViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<OctopusSnackbarEvents.Event>()
    val events: SharedFlow<OctopusSnackbarEvents.Event> = _events.asSharedFlow()

    init {
        // Runs for the view model's lifetime and handles events one at a time, so each waits 0.25
        // s after the previous one is forwarded.
        viewModelScope.launch {
            snackbarEvents.getEvents().collect {
                // forward each event after a short delay
                delay(0.25.seconds)
                _events.emit(it)
            }
        }
    }
}
