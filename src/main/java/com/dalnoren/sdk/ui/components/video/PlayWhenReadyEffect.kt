/*
 * Sets whether the player should play once it is ready, using a flag fixed at construction.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.media3.common.Player

internal class PlayWhenReadyEffect(
    private val player: Player,
    private val play: Boolean,
) {
    suspend operator fun invoke() {
        player.playWhenReady = play
    }
}
