/*
 * Ends the current octopus session in the same way as the app one: the update lambda copies the
 * octopus session with endTime as its stop time, emits two stop events, tracks a leaving-octopus
 * event, and returns the copy for Result.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

class StopOctopusSessionUseCase(
    val sessionRepository: SessionRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository,
) {
    data class Result(val session: Sessions.Session.Octopus?)

    suspend operator fun invoke(
        endTime: Long = System.currentTimeMillis(),
    ): Result{
        val octopus = sessionRepository.updateOctopusSession { currentApp, currentOctopus ->
            val stoppedSession = currentOctopus?.copy(stopTime = endTime) ?: return@updateOctopusSession null

            // SessionEvent.OctopusStopped carries the whole stopped session, while
            // OctopusEvent.SessionStopped below carries only its id.
            eventRepository.emitEvent(
                SessionEvent.OctopusStopped(stoppedSession)
            )
            eventRepository.emitEvent(
                OctopusEvent.SessionStopped(stoppedSession.id)
            )
            trackerRepository.trackEvent(
                TrackerEvent.LeavingOctopus(
                    session = stoppedSession
                )
            )

            stoppedSession
        }
        return Result(session = octopus)
    }
}
