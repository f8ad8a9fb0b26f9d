/*
 * Starts an Octopus session. It first records a new local session through the session repository
 * and emits a start event. It then checks connectivity, and only if that succeeds asks the
 * repository to start the session remotely. After a successful start it works out whether to show
 * the gamification sheet and which toasts apply, fetches topics, and emits session, points and
 * tracking events. The outer result carries a connection failure, and the inner result carries the
 * outcome of the start call.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserRepository

class StartOctopusSessionUseCase(
    val sessionRepository: SessionRepository,
    val configRepository: CommunityConfigRepository,
    val preferenceRepository: PreferenceRepository,
    val connectionRepository: ConnectionRepository,
    val topicRepository: TopicRepository,
    val userRepository: UserRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository,
) {

    data class Result(
        val session: Sessions.Session.Octopus,
        val showGamificationSheet: Boolean,
        val gamificationToasts: List<Gamification.Toast>,
    )

    /**
     * Returns null when updateOctopusSession yields null, in which case no event or network call
     * happens.
     */
    suspend operator fun invoke(): OctopusResult<OctopusResult<Result, *>, ServerError>? {
        /**
         * The count grows from the previous session: a previous startCount of 2 becomes 3, and no
         * previous session gives 1 with isFirstSession true.
         */
        val newSession = sessionRepository.updateOctopusSession { app, oldSession ->
            Sessions.Session.Octopus(
                isFirstSession = oldSession == null,
                startCount = (oldSession?.startCount ?: 0) + 1,
                appSessionId = app?.id ?: "",
            )
        } ?: return null

        /**
         * This event is emitted before the connection check, so it fires even when that check
         * fails.
         */
        eventRepository.emitEvent(
            OctopusEvent.SessionStarted(newSession.id)
        )

        // Check connection before starting the session
        val connectionResult = connectionRepository.checkConnection()
        val result = when (connectionResult) {
            is OctopusResult.Failure -> {
                connectionResult
            }

            is OctopusResult.Success -> {
                val result: OctopusResult<Result, Nothing> = sessionRepository.startOctopusSession().let {
                    if (it is OctopusResult.Success) {
                        val gamificationActions = it.data.gamificationActions
                        // For example, on the third start with the sheet not yet displayed this is
                        // true; on the second start it is false whatever the preference says.
                        val showGamificationSheet: Boolean =
                            !preferenceRepository.hasDisplayedGamificationSheet &&
                                    newSession.startCount >= 3
                        // Actions with no toast from the config repository are dropped by
                        // mapNotNull.
                        val newToasts = gamificationActions.mapNotNull {
                            configRepository.getGamificationToast(it)
                        }

                        OctopusResult.Success(
                            Result(
                                session = newSession,
                                showGamificationSheet = showGamificationSheet,
                                gamificationToasts = newToasts,
                            )
                        )
                    } else {
                        it as OctopusResult.Failure<Nothing>
                    }
                }

                if (result is OctopusResult.Success) {
                    val (session, showGamificationSheet, gamificationToasts) = result.data
                    // Topics are fetched only after a successful start, before any of the events
                    // below are emitted.
                    topicRepository.fetchTopics()

                    eventRepository.emitEvent(
                        SessionEvent.OctopusStarted(
                            session = session,
                            showGamificationSheet = showGamificationSheet,
                            gamificationToasts = gamificationToasts,
                        )
                    )
                    // One points event is emitted per toast, in list order, after OctopusStarted.
                    gamificationToasts.forEach {
                        eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(it))
                    }
                    trackerRepository.trackEvent(
                        TrackerEvent.EnteringOctopus(session)
                    )
                }

                // A failed start is still wrapped in Success because the connection check passed,
                // so callers must inspect the inner result.
                OctopusResult.Success(result)
            }
        }

        /**
         * Only a connection-check failure can match here, because failures from the start call
         * stay inside the outer Success.
         */
        if (result is OctopusResult.Failure.PermissionDenied) {
            userRepository.fetchCommunityAccess()
        }

        return result
    }
}
