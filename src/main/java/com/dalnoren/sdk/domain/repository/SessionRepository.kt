/*
 * Declares a store for two nullable sessions, an app session and an Octopus session, each readable
 * as a flow or a single read and changed only through transform callbacks. The default methods
 * build gamification, played-video and mute state on top of those calls, so an implementation
 * supplies only the abstract reads, updates, start and last-alive methods.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface SessionRepository {

    fun getOctopusSessionFlow(): Flow<Sessions.Session.Octopus?>

    suspend fun getOctopusSession(): Sessions.Session.Octopus?

    suspend fun startOctopusSession(): OctopusResult<SessionStartResult, Nothing>

    suspend fun updateOctopusSession(
        transform: suspend (session: Sessions.Session.App?, octopusSession: Sessions.Session.Octopus?) -> Sessions.Session.Octopus?
    ): Sessions.Session.Octopus?

    fun getAppSessionFlow(): Flow<Sessions.Session.App?>

    suspend fun getAppSession(): Sessions.Session.App?

    suspend fun updateAppSession(
        transform: suspend (Sessions.Session.App?) -> Sessions.Session.App?
    ): Sessions.Session.App?

    suspend fun setGamificationDisplayed(action: Gamification.Action) {
        // A missing Octopus session stays null, so the action is not recorded when no session
        // exists.
        updateOctopusSession { _, octopusSession ->
            octopusSession?.copy(displayedGamifications = octopusSession.displayedGamifications + action)
        }
    }

    suspend fun hasDisplayedGamification(action: Gamification.Action): Boolean {
        // Gives false both when there is no session and when the action was never recorded.
        return getOctopusSession()?.displayedGamifications?.contains(action)
            ?: false
    }

    fun getPlayedVideosFlow(): Flow<Map<String, Sessions.Session.App.PlayedVideo>> {
        // A missing app session maps to an empty map, so callers never handle null here.
        return getAppSessionFlow().map { it?.playedVideos ?: emptyMap() }
    }

    fun getPlayedVideoFlow(itemId: String): Flow<Sessions.Session.App.PlayedVideo?> {
        return getPlayedVideosFlow().map { it[itemId] }
    }

    suspend fun upsertPlayedVideo(
        videoId: String,
        transform: (Sessions.Session.App.PlayedVideo?) -> Sessions.Session.App.PlayedVideo
    ): Sessions.Session.App? {
        // The transform gets the stored entry, or null on a first play; with no app session the
        // safe call skips copy, so transform never runs and nothing is stored.
        return updateAppSession { appSession ->
            appSession?.copy(
                playedVideos = appSession.playedVideos + (videoId to transform(appSession.playedVideos[videoId]))
            )
        }
    }

    // Videos are muted by default when there is no app session yet
    fun getVideosMutedFlow(): Flow<Boolean> {
        return getAppSessionFlow().map { it?.videosMuted ?: true }
    }

    suspend fun setVideosMuted(mute: Boolean): Sessions.Session.App? {
        // With no app session the lambda yields null, so the mute choice is not saved.
        return updateAppSession { it?.copy(videosMuted = mute) }
    }

    suspend fun updateSessionsLastAlive()

    data class SessionStartResult(val gamificationActions: List<Gamification.Action>)
}
