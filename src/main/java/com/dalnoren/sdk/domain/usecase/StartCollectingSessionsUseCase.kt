/*
 * Drives the app and octopus sessions from a flow of lifecycle events. Before collecting, it stops
 * any session left unstopped, using that session's last alive time as its stop time. It then hands
 * each event to the matching use case, and `AppAlive` refreshes the last-alive timestamps. The
 * call suspends until the flow completes.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.Flow

class StartCollectingSessionsUseCase(
    private val sessionRepository: SessionRepository,
    private val createAppSessionUseCase: CreateAppSessionUseCase,
    private val startAppSessionUseCase: StartAppSessionUseCase,
    private val stopAppSessionUseCase: StopAppSessionUseCase,
    private val startOctopusSessionUseCase: StartOctopusSessionUseCase,
    private val stopOctopusSessionUseCase: StopOctopusSessionUseCase,
) {
    suspend operator fun invoke(events: Flow<LifecycleEvents.Event>) {
        // This must run first, because `StartAppSessionUseCase` resumes any unstopped session and
        // would otherwise carry on a leftover one.
        stopStartedSessions()

        // Events are handled one at a time, and each handler finishes before the next event is
        // taken.
        events.collect {
            when (it) {
                is LifecycleEvents.Event.AppCreated -> {
                    createAppSessionUseCase()
                }
                is LifecycleEvents.Event.AppStarted -> {
                    startAppSessionUseCase()
                }
                is LifecycleEvents.Event.AppStopped -> {
                    stopAppSessionUseCase()
                }
                is LifecycleEvents.Event.OctopusStarted -> {
                    startOctopusSessionUseCase()
                }
                is LifecycleEvents.Event.OctopusStopped -> {
                    stopOctopusSessionUseCase()
                }
                is LifecycleEvents.Event.AppAlive -> {
                    // These timestamps are later used as stop times in `stopStartedSessions`.
                    sessionRepository.updateSessionsLastAlive()

                }
            }
        }
    }

    /**
     * The stop time passed in is `lastAliveTime`, the last moment the session was known alive.
     */
    private suspend fun stopStartedSessions() {
        sessionRepository.getAppSession()?.let {
            if(!it.isStopped) {
                stopAppSessionUseCase(it.lastAliveTime)
            }
        }

        sessionRepository.getOctopusSession()?.let {
            if(!it.isStopped) {
                stopOctopusSessionUseCase(it.lastAliveTime)
            }
        }
    }


}
