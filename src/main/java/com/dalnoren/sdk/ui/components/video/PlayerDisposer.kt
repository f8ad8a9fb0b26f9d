/*
 * Ends a player's lifecycle when a Compose disposable effect is disposed, stopping playback before
 * releasing the player.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

class PlayerDisposer(
    private val player: Player,
) : DisposableEffectResult {
    override fun dispose() {
        player.stop()
        player.release()
    }
}
