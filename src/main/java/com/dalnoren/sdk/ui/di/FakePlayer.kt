/*
 * Supplies a Media3 player whose state query always reports idle playback, with every other state
 * field left at builder defaults.
 */
package com.dalnoren.sdk.ui.di

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.UnstableApi

@OptIn(UnstableApi::class)
internal class FakePlayer(looper: Looper) : SimpleBasePlayer(looper) {
    override fun getState(): State {
        return State.Builder()
            .setPlaybackState(Player.STATE_IDLE)
            .build()
    }
}
