/*
 * Holds optional snapshots of an app session and an octopus session as immutable data classes.
 * Both kinds share an id, a first-session flag and start, last-alive and stop times, and count as
 * stopped once stopTime is set. Defaults start a session now, with a random base64 UUID id and
 * lastAliveTime equal to startTime.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.utils.toBase64
import java.util.UUID
import kotlin.time.Duration

data class Sessions(
    val appSession: Session.App? = null,
    val octopusSession: Session.Octopus? = null,
) {

    sealed interface Session {

        val id: String
        val isFirstSession: Boolean
        /**
         * Defaults come from System.currentTimeMillis, so these times are epoch milliseconds.
         */
        val startTime: Long
        val lastAliveTime: Long
        val stopTime: Long?

        val isStopped: Boolean
            get() = stopTime != null

        data class App(
            override val id: String = UUID.randomUUID().toBase64(),
            override val isFirstSession: Boolean = true,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            val toggledTranslations: Map<String, Boolean> = emptyMap(),
            val playedVideos: Map<String, PlayedVideo> = emptyMap(),
            val videosMuted: Boolean = true,
        ) : Session {

            /**
             * Position, duration and watched time are kept as Kotlin Durations, not raw numbers.
             */
            data class PlayedVideo constructor(
                val videoId: String,
                val itemId: String,
                val position: Duration,
                val duration: Duration,
                val watchedTime: Duration,
            )
        }

        /**
         * Unlike App, appSessionId and startCount have no defaults, so every construction must
         * pass them.
         */
        data class Octopus constructor(
            override val id: String = UUID.randomUUID().toBase64(),
            override val isFirstSession: Boolean = true,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            val appSessionId: String,
            val startCount: Int,
            val displayedGamifications: List<Gamification.Action> = emptyList(),
        ) : Session
    }
}
