package com.dalnoren.sdk.ui.home

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The community home: the root feeds the server lists as tabs, and the one whose posts are shown.
 * The first feed is shown until another one is selected.
 */
internal class OctopusHomeViewModel(
    commonParameters: CommonParameters,
    private val rootFeedRepository: RootFeedRepository,
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val feeds: List<RootFeed> = emptyList(),
        val feed: RootFeed? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            rootFeedRepository.rootFeeds.collect { feeds ->
                _state.update { state ->
                    state.copy(
                        feeds = feeds,
                        feed = feeds.firstOrNull { it.id == state.feed?.id } ?: feeds.firstOrNull(),
                    )
                }
            }
        }
    }

    /** Refreshes the root feeds each time the home is shown again. */
    fun onResume() {
        viewModelScope.launch {
            val result = rootFeedRepository.fetchRootFeeds()
            if (result is OctopusResult.Failure) showError(result)
        }
    }

    fun selectFeed(feed: RootFeed) {
        _state.update { it.copy(feed = feed) }
    }
}
