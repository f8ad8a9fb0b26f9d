/*
 * Converts between stored session records and domain sessions, and starts an Octopus session
 * through the user service. Reads and flows map the stored app and Octopus sessions through
 * SessionMapper. Updates run a domain-level transform inside SessionsDataStore.update and return
 * the mapped result. startOctopusSession turns the service's flags into gamification actions, or
 * maps a gRPC status into a typed failure. Both sessions live in one stored record, so every
 * change goes through the data store's update.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.mapper.SessionMapper
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SessionRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionRepositoryImpl(
    private val sessionsDataStore: SessionsDataStore,
    private val userService: UserService,
    private val sessionMapper: SessionMapper,
) : SessionRepository {

    override suspend fun getAppSession(): Sessions.Session.App? = sessionsDataStore.getAppSession()
        ?.let(sessionMapper::toDomain)

    /**
     * A null stored session is emitted as null, so collectors can tell when the session is absent.
     */
    override fun getAppSessionFlow(): Flow<Sessions.Session.App?> = sessionsDataStore.appSessionFlow
        .map { it?.let { app -> sessionMapper.toDomain(app) } }

    override suspend fun getOctopusSession(): Sessions.Session.Octopus? = sessionsDataStore.getOctopusSession()
        ?.let(sessionMapper::toDomain)

    override fun getOctopusSessionFlow(): Flow<Sessions.Session.Octopus?> = sessionsDataStore.octopusSessionFlow
        .map { it?.let { octopus -> sessionMapper.toDomain(octopus) } }

    override suspend fun startOctopusSession(): OctopusResult<SessionRepository.SessionStartResult, Nothing> {
        return try {
            val response = userService.enteringOctopus()
            OctopusResult.Success(
                data = SessionRepository.SessionStartResult(
                    gamificationActions = buildList {
                        if (response.shouldDisplayGamificationLoginToast) add(Gamification.Action.DAILY_SESSION)
                        if (response.shouldDisplayGamificationAnswerToast) add(Gamification.Action.POST_COMMENTED)
                    },
                )
            )
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)

            // Only StatusException becomes a failure result. Any other exception is rethrown after
            // logging, including coroutine cancellation.
            if (e is StatusException) {
                // A null or empty description is passed on as null.
                val description = e.status.description.takeIf { !it.isNullOrEmpty() }
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        OctopusResult.Failure.NoNetwork
                    }

                    Status.Code.NOT_FOUND -> {
                        OctopusResult.Failure.ContentUnavailable
                    }

                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                        description
                    )
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                        description
                    )
                    else -> {
                        // A code without its own case keeps its numeric value, the description and
                        // the exception.
                        OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
                    }
                }
            } else {
                throw e
            }
        }
    }

    /**
     * The transform runs inside the store's update, so it receives the currently stored value. Its
     * mapped-back result is what gets written, and the written record is returned mapped to
     * domain.
     */
    private suspend fun updateSessions(transform: suspend (Sessions) -> Sessions): Sessions {
        val updated = sessionsDataStore.update { sessionsData ->
            sessionMapper.toData(transform(sessionMapper.toDomain(sessionsData)))
        }
        return sessionMapper.toDomain(updated)
    }

    /**
     * Only the app session is replaced and the Octopus session passes through unchanged. The
     * returned value is the new app session, which may be null.
     */
    override suspend fun updateAppSession(transform: suspend (Sessions.Session.App?) -> Sessions.Session.App?) =
        updateSessions { sessions ->
            sessions.copy(appSession = transform(sessions.appSession))
        }.appSession

    /**
     * The transform also receives the current app session for context, but only the Octopus
     * session is replaced.
     */
    override suspend fun updateOctopusSession(
        transform: suspend (
            appSession: Sessions.Session.App?,
            octopusSession: Sessions.Session.Octopus?,
        ) -> Sessions.Session.Octopus?,
    ) = updateSessions { sessions ->
        sessions.copy(
            octopusSession = transform(
                sessions.appSession,
                sessions.octopusSession,
            )
        )
    }.octopusSession

    /**
     * Works on stored data directly, without mapping. Absent sessions stay null. Each present
     * session gets its own clock reading, so the two times can differ slightly.
     */
    override suspend fun updateSessionsLastAlive() {
        sessionsDataStore.update { sessionsData ->
            sessionsData.copy(
                appSession = sessionsData.appSession?.copy(
                    lastAliveTime = System.currentTimeMillis()
                ),
                octopusSession = sessionsData.octopusSession?.copy(
                    lastAliveTime = System.currentTimeMillis()
                )
            )
        }
    }
}
