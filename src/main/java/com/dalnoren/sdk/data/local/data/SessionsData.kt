/*
 * Models the state of two kinds of session, an app session and an Octopus session, in one
 * serializable container where either may be absent. Both session classes implement the same
 * sealed interface and fill their fields from defaults on construction: a random UUID passed
 * through toBase64 for the id, the current wall-clock time for startTime, and that same value for
 * lastAliveTime.
 */
package com.dalnoren.sdk.data.local.data

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.utils.toBase64
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Both fields default to null, so an instance built with no arguments holds no session of either
 * kind.
 */
@Serializable
data class SessionsData(
    val appSession: SessionData.App? = null,
    val octopusSession: SessionData.Octopus? = null,
) {

    @Serializable
    sealed interface SessionData {
        val id: String
        val lastAliveTime: Long
        val startTime: Long
        /**
         * Both implementations default this to null.
         */
        val stopTime: Long?
        val isFirstSession: Boolean

        /**
         * lastAliveTime can default to startTime because Kotlin evaluates default parameters in
         * order, so a new App starts with both times equal.
         */
        @Serializable
        data class App(
            override val id: String = UUID.randomUUID().toBase64(),
            override val isFirstSession: Boolean = true,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            val toggledTranslations: Map<String, Boolean> = emptyMap(),
            val playedVideos: Map<String, PlayedVideo> = emptyMap(),
            val videosMuted: Boolean = true,
        ) : SessionData {
            @Serializable
            data class PlayedVideo(
                val videoId: String,
                val itemId: String,
                val position: Long,
                val duration: Long,
                val watchedTime: Long,
            )
        }

        /**
         * startCount starts at 0 and displayedGamifications starts empty, the same pattern App
         * uses for its maps.
         */
        @Serializable
        data class Octopus(
            override val id: String = UUID.randomUUID().toBase64(),
            override val isFirstSession: Boolean = true,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            val appSessionId: String = "",
            val startCount: Int = 0,
            val displayedGamifications: List<Gamification.Action> = emptyList(),
        ) : SessionData
    }
}
