/*
 * Applies the view model's mute flag to the player, muting or unmuting it on each call.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.media3.common.Player

internal class MuteSync(private val state: OctopusVideoViewModel.UiState, private val player: Player) {
    suspend operator fun invoke() {
        if (state.isMuted) player.mute() else player.unmute()
    }
}
