/*
 * Draws a replay button centred over the video, for use inside an animated-visibility block.
 * Pressing the button rewinds the player it holds and starts playback again. On each composition
 * the class builds the text, colours and click handler from that player.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusMediumButton

internal class ReplayButtonContent(
    private val player: Player,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            val replayButtonText = stringResource(R.string.content_video_replay)
            // Passes a gray800 at 60% opacity and the theme's onHover colour to buttonColors.
            val replayButtonColors = OctopusButtonDefaults.buttonColors(
                OctopusTheme.colorScheme.gray800.copy(alpha = 0.6f),
                OctopusTheme.colorScheme.onHover
            )

            // Restart the video from its default position and resume playback
            val onClick = remember(player) {
                {
                    with(player) {
                        seekToDefaultPosition()
                        playWhenReady = true
                    }
                }
            }

            // Aligns the button to the centre of the full-size Box, with 12dp horizontal and 7dp
            // vertical padding.
            OctopusMediumButton(
                text = replayButtonText,
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                colors = replayButtonColors,
            )
        }
    }
}
