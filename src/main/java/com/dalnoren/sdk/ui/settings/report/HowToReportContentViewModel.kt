/*
 * View model for the report explanation screen whose only work is to report, once per instance,
 * that this screen was displayed.
 */
package com.dalnoren.sdk.ui.settings.report

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal class HowToReportContentViewModel(
    commonParameters: CommonParameters,
) : OctopusViewModel(commonParameters) {

    /** event **/

    init {
        // Runs in viewModelScope, so the emission is tied to this view model and is cancelled if
        // it is cleared first.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.ReportExplanation)
        }
    }
}
