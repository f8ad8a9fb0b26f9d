/*
 * Starts a community session and, on success, raises the stored start counter, decides whether to
 * show the gamification sheet and turns the returned gamification actions into toasts, all packed
 * into Result. Events are emitted only after that success value is built; a failure is returned as
 * is, with no counter change and no events.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository

class StartCommunitySessionUseCase(
    val sessionRepository: SessionRepository,
    val configRepository: CommunityConfigRepository,
    val preferenceRepository: PreferenceRepository,
    val eventRepository: EventRepository
) {
    data class Result(
        val session: Sessions.Session.Community?,
        val showGamificationSheet: Boolean,
        val gamificationToasts: List<Gamification.Toast>
    )

    suspend operator fun invoke(): OctopusResult<Result, Nothing> {
        return when (val result = sessionRepository.startCommunitySession()) {
            is OctopusResult.Success -> {
                val startResult = result.data
                // The counter goes up before it is read below, so a first-ever start yields 1. For
                // example, a stored 2 becomes 3, and with the sheet not yet displayed that makes
                // showGamificationSheet true.
                preferenceRepository.communityStartCount = preferenceRepository.communityStartCount + 1
                val session = startResult.session
                val startCount = preferenceRepository.communityStartCount
                // The gamification sheet is shown once, starting from the third community start
                val showGamificationSheet =
                    !preferenceRepository.hasDisplayedGamificationSheet && startCount >= 3
                // Actions with no configured toast map to null and are dropped, so this list can
                // be shorter than the actions, or empty.
                val toasts = startResult.gamificationActions.mapNotNull { action ->
                    configRepository.getGamificationToast(action)
                }
                OctopusResult.Success(
                    Result(
                        session = session,
                        showGamificationSheet = showGamificationSheet,
                        gamificationToasts = toasts
                    )
                )
            }

            is OctopusResult.Failure -> result
        }.also { result ->
            if (result is OctopusResult.Success) {
                // Emitted only for a non-null session, carrying the same sheet flag that is
                // returned to the caller.
                result.data.session?.let {
                    eventRepository.emitEvent(
                        SessionEvent.CommunityStarted(it, result.data.showGamificationSheet)
                    )
                }
                // One points-gained event per kept toast, in list order. Actions dropped above
                // produce no event.
                result.data.gamificationToasts.forEach { toast ->
                    val event = OctopusEvent.GamificationPointsGained(toast)
                    eventRepository.emitEvent(event)
                }
            }
        }
    }
}
