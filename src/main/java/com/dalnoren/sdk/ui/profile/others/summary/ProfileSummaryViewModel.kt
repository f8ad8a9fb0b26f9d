/*
 * Holds the screen state for another user's profile summary in one StateFlow, which several
 * sources update independently. At construction, separate coroutines copy the stored profile, the
 * current user and the community config into that state, and they watch app events. Another
 * coroutine announces that this profile screen is displayed. A refresh asks the repository to
 * fetch the profile again. The fetch result itself is dropped, so the state's profile changes only
 * through the collected profile flow.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProfileSummaryViewModel(
    commonParameters: CommonParameters,
    private val profileRepository: ProfileRepository,
    private val userId: String,
) : OctopusViewModel(commonParameters) {
    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            profileRepository.getProfileFlow(userId).collect { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }
        viewModelScope.launch {
            currentUserProfile.collectLatest { currentUserProfile ->
                _state.update { it.copy(currentUserProfile = currentUserProfile) }
            }
        }
        viewModelScope.launch {
            configRepository.getCommunityConfigFlow().collectLatest { config ->
                _state.update { it.copy(communityConfig = config) }
            }
        }
        viewModelScope.launch {
            // Each post, comment or reply creation or deletion and each reaction change starts a
            // refresh. Other events are ignored.
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.PostCreated,
                    is OctopusEvent.CommentCreated,
                    is OctopusEvent.ReplyCreated,
                    is OctopusEvent.PostDeleted,
                    is OctopusEvent.CommentDeleted,
                    is OctopusEvent.ReplyDeleted,
                    is OctopusEvent.ReactionModified,
                    -> {
                        refresh()
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            eventRepository.emitEvent(
                OctopusEvent.ScreenDisplayed.OtherUserProfile(
                    profileId = userId,
                ),
            )
        }
    }

    fun onResume() = refresh()

    /**
     * Each call launches its own job and does not cancel earlier ones, so several fetches can
     * overlap. The returned Job lets a caller wait for this fetch to finish.
     */
    fun refresh(): Job =
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // On failure the error goes to showError, and isLoading is still set back to false
            // afterwards.
            when (val result = profileRepository.fetchProfile(userId)) {
                is OctopusResult.Success -> Unit
                is OctopusResult.Failure -> showError(result)
            }
            _state.update { it.copy(isLoading = false) }
        }

    fun showMenuSheet(show: Boolean) {
        _state.update {
            it.copy(showMenuSheet = show)
        }
    }

    data class UiState(
        val profile: OtherUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val currentUserProfile: CurrentUserProfile? = null,
        val isLoading: Boolean = false,
        val showMenuSheet: Boolean = false,
    ) {
        /**
         * True if the current user may report or block this profile. A null profile makes both
         * checks false, so the result is false.
         */
        val hasMoreActions =
            profile?.canBeReported(currentUserProfile) == true ||
                    profile?.canBeBlocked(currentUserProfile) == true
    }
}
