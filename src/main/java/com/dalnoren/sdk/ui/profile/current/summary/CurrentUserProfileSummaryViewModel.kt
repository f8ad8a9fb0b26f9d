package com.dalnoren.sdk.ui.profile.current.summary

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for the signed-in user's profile summary, merged from several repository flows that
 * the coroutines launched at creation collect for as long as viewModelScope lives.
 */
internal class CurrentUserProfileSummaryViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    preferenceRepository: PreferenceRepository,
) : OctopusViewModel(commonParameters) {

    /**
     * The profile and config stay null until their flows first emit, and isLoading starts true, so
     * a loading state shows until the first refresh ends.
     */
    data class UiState(
        val profile: CurrentUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val isLoading: Boolean = true,
    )

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    sealed interface Event {
        data object ShowGamificationSheet : Event
    }

    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            // collectLatest writes each new profile into state, so a fetched profile appears here
            // through this flow rather than through refresh.
            currentUserProfile.collectLatest { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }
        viewModelScope.launch {
            configRepository.getCommunityConfigFlow().collectLatest { config ->
                _state.update { it.copy(communityConfig = config) }
            }
        }
        viewModelScope.launch {
            // Only events that change posts, comments, replies or reactions trigger a refetch. Any
            // other event is ignored.
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.PostCreated,
                    is OctopusEvent.CommentCreated,
                    is OctopusEvent.ReplyCreated,
                    is OctopusEvent.PostDeleted,
                    is OctopusEvent.CommentDeleted,
                    is OctopusEvent.ReplyDeleted,
                    is OctopusEvent.ReactionModified,
                        -> refresh()

                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            // The flag is read once, at creation, and this class never sets it.
            if (!preferenceRepository.hasDisplayedGamificationSheet) {
                // Events are not replayed, so wait for a collector before emitting
                _events.subscriptionCount.first { it > 0 }
                _events.emit(Event.ShowGamificationSheet)
            }
        }
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.Profile)
        }
    }

    fun onResume() {
        refresh()
    }

    /**
     * Each call starts a separate coroutine and returns its Job. Overlapping calls, such as one
     * from onResume and one from an event, can let the first to finish clear isLoading while
     * another fetch is still running.
     */
    fun refresh() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        // On success the result is discarded, because state takes its profile only from the
        // collector above.
        when (val result = connectionRepository.fetchProfile()) {
            is OctopusResult.Success -> Unit
            is OctopusResult.Failure -> showError(result)
        }

        // Runs after either outcome, so a failed fetch still clears the loading flag.
        _state.update { it.copy(isLoading = false) }
    }

    fun navigateToSettings() {
        navigateTo(OctopusDestination.Settings)
    }
}
