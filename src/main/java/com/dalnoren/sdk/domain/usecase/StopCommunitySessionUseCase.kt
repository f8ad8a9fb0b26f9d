/*
 * Ends the current community session by stamping its end time inside a repository update and
 * emitting a stop event, then returns the resulting session wrapped in Result.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository

class StopCommunitySessionUseCase(
    val sessionRepository: SessionRepository,
    val eventRepository: EventRepository
) {
    data class Result(
        val session: Sessions.Session.Community?
    )

    suspend operator fun invoke(endTime: Long = System.currentTimeMillis()): Result {
        val session = sessionRepository.updateCommunitySession { _, _, community ->
            community?.copy(endTime = endTime)?.also {
                eventRepository.emitEvent(SessionEvent.CommunityStopped(it))
            }
        }
        return Result(session)
    }
}
