/*
 * Keeps app and Octopus sessions in memory for tests, in two state flows that both start as null.
 * Getters read the current value, and the flow getters expose read-only views. Update methods
 * apply the caller's transform atomically. startOctopusSession replaces the Octopus session and
 * links it to the current app session's id.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.runBlocking

class FakeSessionRepository : FakeTrackerRepository(), SessionRepository {

    private val _appSession = MutableStateFlow<Sessions.Session.App?>(null)
    private val _octopusSession = MutableStateFlow<Sessions.Session.Octopus?>(null)

    override suspend fun getAppSession(): Sessions.Session.App? = _appSession.value

    override fun getAppSessionFlow(): Flow<Sessions.Session.App?> = _appSession.asStateFlow()

    override suspend fun getOctopusSession(): Sessions.Session.Octopus? = _octopusSession.value

    override fun getOctopusSessionFlow(): Flow<Sessions.Session.Octopus?> = _octopusSession.asStateFlow()

    override suspend fun updateAppSession(transform: suspend (Sessions.Session.App?) -> Sessions.Session.App?): Sessions.Session.App? {
        // updateAndGet takes a non-suspending lambda, so runBlocking runs the suspend transform on
        // the calling thread; if another writer changes the value first, updateAndGet retries, so
        // the transform may run more than once.
        return _appSession.updateAndGet { runBlocking { transform(it) } }
    }

    override suspend fun updateOctopusSession(transform: suspend (Sessions.Session.App?, Sessions.Session.Octopus?) -> Sessions.Session.Octopus?): Sessions.Session.Octopus? {
        // The app session is read inside the lambda, so each retry sees its latest value.
        return _octopusSession.updateAndGet { runBlocking { transform(_appSession.value, it) } }
    }

    override suspend fun updateSessionsLastAlive() {
        // Do nothing
    }

    override suspend fun startOctopusSession(): OctopusResult<SessionRepository.SessionStartResult, Nothing> {
        // Without an app session, an id of the form app-session-<millis> is made up; it is used
        // only inside the new Octopus session and is never written to the app session flow.
        val appSessionId = _appSession.value?.id ?: "app-session-${System.currentTimeMillis()}"
        val communitySessionId = "community-session-${System.currentTimeMillis()}"

        _octopusSession.update {
            Sessions.Session.Octopus(
                communitySessionId,
                false,
                appSessionId = appSessionId,
                startCount = 1,
            )
        }

        return OctopusResult.Success(
            SessionRepository.SessionStartResult(
                gamificationActions = emptyList()
            )
        )
    }
}
