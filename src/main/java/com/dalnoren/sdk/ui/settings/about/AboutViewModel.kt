/*
 * View model that reports, once per instance, that the about screen was displayed.
 */
package com.dalnoren.sdk.ui.settings.about

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal class AboutViewModel(
    commonParameters: CommonParameters,
) : OctopusViewModel(
    commonParameters = commonParameters,
) {
    init {
        // The event is emitted in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.SettingsAbout)
        }
    }
}
