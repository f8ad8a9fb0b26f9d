/*
 * Holds the playback UI state for one video and keeps its played-video record in the session
 * repository in step with the player. Two collectors started at construction copy the repository's
 * shared muted flag and this video's saved position into one StateFlow. Play and loading changes
 * update state directly, while mute goes to the repository and returns through the first
 * collector. Each play-state change also upserts position, duration and accumulated watch time,
 * then shows or hides the controls.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OctopusVideoViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val sessionRepository: SessionRepository,
    private val itemId: String,
    private val videoId: String,
) : OctopusViewModel(commonParameters) {
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    private var hideControlsJob: Job? = null

    init {
        viewModelScope.launch {
            sessionRepository.getVideosMutedFlow().collectLatest { isMuted ->
                _state.update {
                    it.copy(isMuted = isMuted)
                }
            }
        }
        // track the last played position of this video
        viewModelScope.launch {
            sessionRepository.getPlayedVideoFlow(videoId).collectLatest { video ->
                _state.update {
                    // With no saved record for this video, the position falls back to zero.
                    it.copy(position = video?.position ?: Duration.ZERO)
                }
            }
        }
    }

    fun onPlayingChanged(
        isPlaying: Boolean,
        position: Duration,
        duration: Duration,
    ) {
        _state.update {
            it.copy(isPlaying = isPlaying)
        }

        viewModelScope.launch {
            // The lambda gets the stored record, or null when this video has none yet.
            sessionRepository.upsertPlayedVideo(videoId) {
                if (it != null) {
                    it.copy(
                        position = position,
                        duration = duration,
                        watchedTime =
                            it.watchedTime +
                                if (position < it.position) {
                                    position
                                } else {
                                    position - it.position
                                },
                    )
                } else {
                    // On the first report, everything up to the current position counts as
                    // watched.
                    Sessions.Session.App.PlayedVideo(
                        videoId = videoId,
                        itemId = itemId,
                        position = position,
                        duration = duration,
                        watchedTime = position,
                    )
                }
            }
        }

        // Playing shows the controls and starts the auto-hide timer, while pausing hides them at
        // once.
        showControls(isPlaying)
    }

    fun onLoadingChanged(isLoading: Boolean) {
        _state.update {
            it.copy(isLoading = isLoading)
        }
    }

    fun onMutedChange(isMuted: Boolean) {
        viewModelScope.launch {
            // Local state is not set here; the new value arrives through the muted flow collected
            // in init.
            sessionRepository.setVideosMuted(isMuted)
        }
    }

    fun showControls(showControls: Boolean) {
        _state.update {
            it.copy(showControls = showControls)
        }

        // Cancelling first means a repeated show restarts the 2 second countdown, and a hide stops
        // a pending timer.
        hideControlsJob?.cancel()

        if (showControls) {
            hideControlsJob =
                viewModelScope.launch {
                    delay(2_000)
                    _state.update {
                        it.copy(showControls = false)
                    }
                }
        }
    }

    data class UiState(
        val isPlaying: Boolean = false,
        val isLoading: Boolean = false,
        val isMuted: Boolean = true,
        val position: Duration = Duration.ZERO,
        val showControls: Boolean = true,
    ) {
        /**
         * The spinner appears only while paused, so buffering during playback shows none.
         */
        val showLoading = isLoading && !isPlaying
    }
}
