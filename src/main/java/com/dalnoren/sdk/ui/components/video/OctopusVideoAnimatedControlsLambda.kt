/*
 * Renders the video's control bar as animated-visibility content, pinned to the bottom of a
 * full-size box. Mute comes from the UI state, progress and play/pause state come from media3
 * helpers, and taps on play/pause drive the player's playWhenReady.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval

internal class OctopusVideoAnimatedControlsLambda(
    private val state: OctopusVideoViewModel.UiState,
    private val isAtEnded: Boolean,
    private val playPauseButtonState: PlayPauseButtonState,
    private val progressState: ProgressStateWithTickInterval,
    private val player: Player,
    private val onMuteChanged: (Boolean) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on isAtEnded and player, so the handler is rebuilt when either changes.
            // playWhenReady itself is read at tap time, not captured.
            val onPlayPause = remember(isAtEnded, player) {
                {
                    if (isAtEnded) {
                        player.seekToDefaultPosition()
                    }
                    // After the end this always resumes. Otherwise it toggles: for example, a
                    // player that is playing in STATE_READY becomes paused. An idle or ended
                    // player is always set to play.
                    player.playWhenReady = isAtEnded || !player.playWhenReady ||
                        player.playbackState == Player.STATE_IDLE ||
                        player.playbackState == Player.STATE_ENDED
                }
            }
            // The align modifier overrides the box's TopStart default for this bar.
            OctopusVideoControls(
                showReplay = isAtEnded,
                playPauseButtonState = playPauseButtonState,
                progressState = progressState,
                isMuted = state.isMuted,
                onTogglePlayPause = onPlayPause,
                onMuteChanged = onMuteChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
