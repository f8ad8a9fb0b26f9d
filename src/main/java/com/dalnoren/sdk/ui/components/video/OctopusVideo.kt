/*
 * Shows one video with overlays for thumbnail, controls, replay and loading. The public composable
 * gets a view model keyed by content and media and collects its state. It passes that state and
 * the view model's callbacks to an internal composable that drives a Player from Koin. Effects
 * load the media, send listener events back through the callbacks, seek a paused player to the
 * stored position, and set playWhenReady on autoplay and lifecycle changes. syncPlayer and
 * updatePosition share progressStatePosition, the last position reported or sought, so a position
 * the player itself reported is not sought again.
 */
package com.dalnoren.sdk.ui.components.video

import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import kotlinx.coroutines.awaitCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import androidx.media3.ui.compose.ContentFrame
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberProgressStateWithTickInterval
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusFilledIconButton
import com.dalnoren.sdk.ui.components.OctopusImage
import com.dalnoren.sdk.ui.medium
import java.util.Locale
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point that binds one view model per content and video pair. The same media under two
 * content ids gets separate state.
 */
@Composable
public fun OctopusVideo(
    contentId: String,
    media: Media.Video,
    autoPlay: Boolean,
    modifier: Modifier = Modifier,
) {
    // The key holds both ids, so this composition's view model owner keeps one instance per pair.
    // parametersOf passes contentId first, then media.id.
    val viewModel: OctopusVideoViewModel =
        koinViewModel(
            key = "video_${contentId}_${media.id}",
            parameters = { parametersOf(contentId, media.id) },
        )

    // With the default minimum state, the state is collected only while the lifecycle is at least
    // STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    OctopusVideo(
        media = media,
        autoPlay = autoPlay,
        state = state,
        modifier = modifier,
        onMuteChanged = viewModel::onMutedChange,
        onPlayingChanged = viewModel::onPlayingChanged,
        onShowControls = viewModel::showControls,
        onLoadingChanged = viewModel::onLoadingChanged,
    )
}

/**
 * Takes all state and callbacks as parameters, so it can be driven without a view model.
 * maxAspectRatio is applied as a lower bound on the box's ratio, not an upper one.
 */
@Composable
internal fun OctopusVideo(
    media: Media.Video,
    autoPlay: Boolean,
    state: OctopusVideoViewModel.UiState,
    modifier: Modifier = Modifier,
    maxAspectRatio: Float? = null,
    onMuteChanged: (Boolean) -> Unit = {},
    onPlayingChanged: (Boolean, Duration, Duration) -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    onShowControls: (Boolean) -> Unit,
) {
    OctopusContent {
        val context = LocalContext.current
        // Resolved from Koin. The cast below gives null for any Player that is not an ExoPlayer,
        // and that nullable value is what loadMediaSource receives.
        val player = koinInject<Player>()
        val exoPlayer: ExoPlayer? = player as? ExoPlayer
        val progressState =
            rememberProgressStateWithTickInterval(player, 1000L)
        // Has no remember key, so state.position is read only on first composition. After that,
        // only syncPlayer and updatePosition write it.
        val progressStatePosition = remember { mutableStateOf(state.position) }
        val playPauseState = rememberPlayPauseButtonState(player)
        // currentPosition is not Compose state. This value is recomputed only when a recomposition
        // sees a new currentPosition, and it is true at 0 ms, when the thumbnail overlay is shown.
        val isInitialPosition by
            remember(player.currentPosition) {
                derivedStateOf { player.currentPosition == 0L }
            }
        // Playback has reached the end of the video
        val isEnded = state.position == player.duration.milliseconds

        // Keyed on media, so a different video restarts loading and the same one does not.
        LaunchedEffect(media) {
            loadMediaSource(exoPlayer, state, context, media)
        }

        // The listener lives as long as this effect. It is removed when the player instance
        // changes or the composable leaves.
        LaunchedEffect(player) {
            syncPlayer(player, onPlayingChanged, onLoadingChanged, progressStatePosition)
        }

        // The Unit key makes this run once per composition, and disposal happens only when the
        // video leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                PlayerDisposer(player).dispose()
            }
        }

        // Runs on every change of the stored position. Whether a seek happens is decided inside
        // updatePosition.
        LaunchedEffect(state.position) {
            updatePosition(state, player, progressStatePosition)
        }

        // Once playback has ended, autoplay turns off, so the end is not followed by a restart.
        // For example, autoPlay true and isEnded true gives false.
        val canAutoPlay = remember(autoPlay, isEnded) { autoPlay && !isEnded }
        LaunchedEffect(canAutoPlay) {
            PlayWhenReadyEffect(player, canAutoPlay)()
        }

        // Returning to the foreground resumes only when autoplay is allowed. Stopping always
        // clears playWhenReady.
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            if (canAutoPlay) player.playWhenReady = true
        }
        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            player.playWhenReady = false
        }

        // Re-applied whenever the muted flag in state changes.
        LaunchedEffect(state.isMuted) {
            MuteSync(state, player)()
        }

        Box(
            modifier =
                modifier
                    .then(
                        media.dimensions?.let {
                            // For example, 1080x1920 gives 0.5625. With maxAspectRatio 1f, max
                            // picks 1f and the box is square. With null, 0f leaves the media's
                            // ratio in place. No dimensions means no aspect modifier at all.
                            val ratio = it.width.toFloat() / it.height

                            Modifier.aspectRatio(max(ratio, maxAspectRatio ?: 0f))
                        } ?: Modifier,
                    ).clickable {
                        // First tap reveals the controls, later taps toggle playback
                        if (!state.showControls) {
                            onShowControls(true)
                        } else {
                            playPauseState.onClick()
                        }
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // keepContentOnReset keeps the last frame visible when the player is reset or its
            // media changes.
            ContentFrame(
                player = player,
                modifier = Modifier.fillMaxSize(),
                surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                keepContentOnReset = true,
            ) {
                OctopusVideoThumbnailLambda(media)()
            }

            // Covers the video before playback starts and after it ends.
            AnimatedVisibility(
                visible = isEnded || isInitialPosition,
                modifier = Modifier.fillMaxSize(),
            ) {
                OctopusVideoAnimatedThumbnailLambda(media)(this)
            }

            // Hidden while loading, so the controls and the spinner never show together. Reaching
            // the end shows the controls even if showControls is false.
            AnimatedVisibility(
                visible = (state.showControls || isEnded) && !state.showLoading,
                modifier = Modifier.fillMaxSize(),
            ) {
                OctopusVideoAnimatedControlsLambda(
                    state = state,
                    isAtEnded = isEnded,
                    playPauseButtonState = playPauseState,
                    progressState = progressState,
                    player = player,
                    onMuteChanged = onMuteChanged,
                )(this)
            }

            // Shown only at the end and not while buffering.
            AnimatedVisibility(
                visible = isEnded && !state.showLoading,
                modifier = Modifier.fillMaxSize(),
            ) {
                ReplayButtonContent(player)(this)
            }

            // Drawn last among the Box's children, so the spinner sits above every other overlay.
            AnimatedVisibility(
                visible = state.showLoading,
                modifier = Modifier.fillMaxSize(),
            ) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { OctopusProgressIndicator() }
            }
        }
    }
}

/**
 * The icon and its description follow the same priority: replay, then play, then pause. The mute
 * icon shows the current state, while its description names the action a tap performs.
 */
@Composable
public fun OctopusVideoControls(
    showReplay: Boolean,
    playPauseButtonState: PlayPauseButtonState,
    progressState: ProgressStateWithTickInterval,
    isMuted: Boolean = true,
    onTogglePlayPause: () -> Unit,
    onMuteChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val playButtonModifier = Modifier.size(40.dp)
        OctopusFilledIconButton(
            icon =
                when {
                    // showReplay wins even when showPlay is also true.
                    showReplay -> OctopusTheme.icons.content.video.replay()
                    playPauseButtonState.showPlay -> OctopusTheme.icons.content.video.play()
                    else -> OctopusTheme.icons.content.video.pause()
                },
            contentDescription =
                stringResource(
                    when {
                        showReplay -> R.string.content_video_replay
                        playPauseButtonState.showPlay -> R.string.accessibility_video_play
                        else -> R.string.accessibility_video_pause
                    },
                ),
            onClick = { onTogglePlayPause() },
            modifier = playButtonModifier,
            containerColor = OctopusTheme.colorScheme.gray800.copy(alpha = 0.6f),
            contentColor = OctopusTheme.colorScheme.onHover,
        )

        // Takes the free width, which pushes the time pill and the mute button to the end of the
        // row.
        Spacer(Modifier.weight(1f))

        val durationPillModifier = Modifier
            .background(
                color = OctopusTheme.colorScheme.gray800.copy(alpha = 0.6f),
                shape = RoundedCornerShape(90.dp),
            )
            .padding(horizontal = 12.dp, vertical = 7.dp)

        // Each side is formatted on its own. For example, 65000 ms against 3725000 ms reads "01:05
        // / 1:02:05".
        Text(
            text = "${progressState.currentPositionMs.milliseconds.toDurationString()} / ${progressState.durationMs.milliseconds.toDurationString()}",
            modifier = durationPillModifier,
            color = OctopusTheme.colorScheme.onHover,
            style = OctopusTheme.typography.body2.medium,
        )

        Spacer(Modifier.width(8.dp))

        val muteButtonModifier = Modifier.size(40.dp)
        OctopusFilledIconButton(
            icon =
                when {
                    isMuted -> OctopusTheme.icons.content.video.muted()
                    else -> OctopusTheme.icons.content.video.notMuted()
                },
            contentDescription =
                stringResource(
                    when {
                        // When muted, the description announces unmute, matching the onClick that
                        // sends !isMuted.
                        isMuted -> R.string.accessibility_video_unmute
                        else -> R.string.accessibility_video_mute
                    },
                ),
            onClick = { onMuteChanged(!isMuted) },
            modifier = muteButtonModifier,
            containerColor = OctopusTheme.colorScheme.gray800.copy(alpha = 0.6f),
            contentColor = OctopusTheme.colorScheme.onHover,
        )
    }
}

/**
 * Without a URL, only the gray background fills the box.
 */
@Composable
public fun OctopusVideoThumbnail(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(OctopusTheme.colorScheme.gray300),
        contentAlignment = Alignment.Center,
    ) {
        if (imageUrl != null) {
            OctopusImage(
                data = imageUrl,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Sub-second parts are dropped, so 59.9 s shows "00:59". Hours are not padded, while minutes and
 * seconds always take two digits. Locale.ROOT fixes the digit format whatever the device locale.
 */
private fun Duration.toDurationString(): String = toComponents { hours, minutes, seconds, _ ->
    if (hours > 0) {
        "%d:%02d:%02d".format(Locale.ROOT, hours, minutes, seconds)
    } else {
        "%02d:%02d".format(Locale.ROOT, minutes, seconds)
    }
}

/**
 * A null URL renders only the gray placeholder.
 */
@Composable
@Preview
private fun OctopusVideoPreview() {
    OctopusTheme {
        OctopusVideoThumbnail(imageUrl = null)
    }
}

/**
 * Reports the player's playing and loading changes until the calling effect is cancelled.
 */
private suspend fun syncPlayer(
    player: Player,
    onPlayingChanged: (Boolean, Duration, Duration) -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    progressStatePosition: MutableState<Duration>,
) {
    // The position is stored before the callback runs. When the view model returns it as
    // state.position, updatePosition then sees no difference and does not seek.
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val position = player.currentPosition.milliseconds
            progressStatePosition.value = position
            // An unknown duration, reported as a negative constant, becomes zero.
            onPlayingChanged(isPlaying, position, player.duration.coerceAtLeast(0L).milliseconds)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_BUFFERING counts as loading. Idle, ready and ended all report false.
            onLoadingChanged(playbackState == Player.STATE_BUFFERING)
        }
    }
    player.addListener(listener)
    // awaitCancellation never returns normally, so the listener is removed only through finally,
    // when the effect is cancelled.
    try {
        awaitCancellation()
    } finally {
        player.removeListener(listener)
    }
}

/**
 * Moves a paused player to the position stored for this video when it differs from the last one
 * the player reported.
 */
private fun updatePosition(
    state: OctopusVideoViewModel.UiState,
    player: Player,
    progressStatePosition: MutableState<Duration>,
) {
    // Skipped while playing, so stored positions do not fight live playback. For example, after a
    // pause at 12 s, state echoing 12 s matches and nothing happens. A stored 30 s then seeks to
    // 30000 ms.
    if (!player.isPlaying && state.position != progressStatePosition.value) {
        progressStatePosition.value = state.position
        player.seekTo(state.position.inWholeMilliseconds)
    }
}
