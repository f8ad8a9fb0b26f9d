package com.dalnoren.sdk.ui.access

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the message the community server gives a user who may not access the community.
 */
internal class CommunityAccessDeniedViewModel(
    commonParameters: CommonParameters,
) : OctopusViewModel(commonParameters) {

    val accessDeniedMessage: StateFlow<String?> = connectionRepository.getUserConfigFlow()
        .map { it?.accessDeniedMessage }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
