/*
 * Ends the current app session by copying it with endTime as its stop time, reporting its watched
 * videos and a leaving-app tracker event, then emitting an app-stopped event, all inside the
 * repository's update lambda. The stopped session that the lambda returns is wrapped in Result.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class StopAppSessionUseCase(
    val sessionRepository: SessionRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository,
) {
    data class Result(val session: Sessions.Session.App?)

    suspend operator fun invoke(
        endTime: Long = System.currentTimeMillis(),
    ): Result {
        val app = sessionRepository.updateAppSession {
            // With no active app session the lambda returns null, so nothing is tracked or emitted
            // and Result carries null.
            val stoppedSession = it?.copy(stopTime = endTime) ?: return@updateAppSession null

            // Only videos that were actually watched are reported
            val playedVideos = stoppedSession.playedVideos.values.filter { video ->
                video.watchedTime > 0.toDuration(DurationUnit.SECONDS)
            }

            // Tracking and the emitted event all receive the copy that already has its stop time
            // set.
            trackerRepository.trackVideosPlayed(playedVideos)
            trackerRepository.trackEvent(TrackerEvent.LeavingApp(stoppedSession))

            eventRepository.emitEvent(SessionEvent.AppStopped(stoppedSession))

            stoppedSession
        }
        return Result(session = app)
    }
}
