package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import com.dalnoren.sdk.data.local.data.SessionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SessionsDataStore(
    val context: Context,
    val sdkScope: CoroutineScope,
) {
    val sessionsFlow: Flow<SessionsData>
        get() = context.dataStore.data

    val appSessionFlow: Flow<SessionsData.SessionData.App>
        get() = sessionsFlow.map { it.appSession }

    val octopusSessionFlow: Flow<SessionsData.SessionData.Octopus>
        get() = sessionsFlow.map { it.octopusSession }

    /**
     * Null only if the flow completes without emitting.
     */
    suspend fun getSessions(): SessionsData? = sessionsFlow.firstOrNull()

    suspend fun getAppSession(): SessionsData.SessionData.App? = appSessionFlow.firstOrNull()

    suspend fun getOctopusSession(): SessionsData.SessionData.Octopus? = octopusSessionFlow.firstOrNull()

    /**
     * DataStore runs updates one at a time, so transform always receives the latest persisted
     * value.
     */
    suspend fun update(transform: suspend (SessionsData) -> SessionsData): SessionsData = context.dataStore.updateData(transform)

    /**
     * A null from transform clears the app session. Transform receives the whole current
     * SessionsData.
     */
    suspend fun updateAppSession(transform: suspend (SessionsData) -> SessionsData.SessionData.App?): SessionsData.SessionData.App? =
        update {
            it.copy(appSession = transform(it))
        }.appSession

    /**
     * Writes a default SessionsData rather than deleting the file.
     */
    suspend fun clear() {
        context.dataStore.updateData {
            SessionsData()
        }
    }
}
