/*
 * Holds the topic list for the selection sheet. On creation it launches two coroutines in
 * viewModelScope. One copies each list from the repository's topic flow into state, and the other
 * asks the repository to fetch topics. The fetched topics reach the UI only through that flow.
 */
package com.dalnoren.sdk.ui.topics.selection

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TopicSelectionSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val topicRepository: TopicRepository,
) : OctopusViewModel(commonParameters) {

    data class UiState(val topics: List<Topic> = emptyList())

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            topicRepository.getTopicsFlow().collectLatest { topics ->
                _state.update { it.copy(topics = topics) }
            }
        }

        /**
         * This runs in its own coroutine so the fetch can proceed while the collector above stays
         * suspended on the flow.
         */
        viewModelScope.launch {
            topicRepository.fetchTopics()
        }
    }
}
