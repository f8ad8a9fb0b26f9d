/*
 * Starts the app session by giving `sessionRepository.updateAppSession` a lambda that turns the
 * stored session, or null, into the session to store. An unstopped session is resumed, a stopped
 * one is replaced while the user's preferences carry over, and a missing one is created with
 * defaults. Only when the repository returns a session is an `AppStarted` event emitted and
 * `EnteringApp` tracked, and that session is returned in `Result`.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import kotlin.time.Duration.Companion.seconds

class StartAppSessionUseCase(
   val sessionRepository: SessionRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository,
) {
    data class Result (
        val session: Sessions.Session.App?
    )

    suspend operator fun invoke(): Result {
        /**
         * `it` is the stored session or null; `ns` is whatever the repository hands back, and it
         * can be null.
         */
        val ns = sessionRepository.updateAppSession {
            if(it != null) {
                // Unstopped: the same session is copied with start and alive times reset to now.
                // Stopped: a new `App` keeps the muted flag, translations and played videos.
                return@updateAppSession if(!it.isStopped) {
                    it.copy(
                        startTime = System.currentTimeMillis(),
                        lastAliveTime = System.currentTimeMillis(),
                        stopTime = null // When you start a session you shouldn't have a stopTime yet
                    )
                } else {
                    // Previous session was stopped: start a fresh one, keeping the user's preferences
                    Sessions.Session.App(
                        stopTime = null,
                        videosMuted = it.videosMuted,
                        toggledTranslations = it.toggledTranslations,
                        playedVideos = it.playedVideos.mapValues { videoViewData ->
                            videoViewData.value.copy(
                                duration = 0.seconds,
                            )
                        }
                    )
                }

            } else {
                // New session
               return@updateAppSession Sessions.Session.App(
                   stopTime = null,
                   videosMuted = true,
                   toggledTranslations = mapOf(),
                   playedVideos = mapOf(),
               )
            }
        }



        /**
         * With no session there is no event and no tracking, and the caller gets a null session.
         */
        if(ns == null) {
            return Result(null)
        }

        eventRepository.emitEvent(SessionEvent.AppStarted(ns))
        trackerRepository.trackEvent(TrackerEvent.EnteringApp(ns))
        return Result(ns)

    }

}
