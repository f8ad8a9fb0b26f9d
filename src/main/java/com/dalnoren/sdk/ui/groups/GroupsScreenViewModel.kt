/*
 * Emits the groups screen-displayed event once, when this view model is constructed.
 */
package com.dalnoren.sdk.ui.groups

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal class GroupsScreenViewModel(commonParameters: CommonParameters) :
    OctopusViewModel(commonParameters) {

    init {
        // Launched in viewModelScope, so clearing the view model cancels a pending emit.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.Groups)
        }
    }
}
