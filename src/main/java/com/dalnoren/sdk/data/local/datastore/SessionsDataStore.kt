/*
 * Keeps one SessionsData value in a JSON file through Jetpack DataStore and exposes it as flows
 * and one-shot reads. Reads map the DataStore data flow and take its first emission. Writes go
 * through updateData, which runs transforms one at a time on the latest stored value. Clearing
 * replaces the stored value with an empty SessionsData.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dalnoren.sdk.data.local.data.SessionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Sessions are kept as plain JSON; a file that does not decode reads as no session.
 */
private object SessionsDataSerializer : Serializer<SessionsData> {
    private val json = Json { ignoreUnknownKeys = true }
    override val defaultValue: SessionsData = SessionsData()
    /**
     * Any decode failure, such as a corrupt or empty file, yields defaultValue instead of an
     * exception.
     */
    override suspend fun readFrom(input: InputStream): SessionsData = try {
        json.decodeFromString(SessionsData.serializer(), input.readBytes().decodeToString())
    } catch (exception: Exception) {
        defaultValue
    }
    override suspend fun writeTo(t: SessionsData, output: OutputStream) =
        output.write(json.encodeToString(SessionsData.serializer(), t).toByteArray())
}

/**
 * The delegate gives one DataStore per process for this file name, so all SessionsDataStore
 * instances share it.
 */
private val Context.dataStore: DataStore<SessionsData> by dataStore("octopus_sessions.json", SessionsDataSerializer)

class SessionsDataStore(
    val context: Context,
    val sdkScope: CoroutineScope,
) {
    val sessionsFlow: Flow<SessionsData>
        get() = context.dataStore.data

    val appSessionFlow: Flow<SessionsData.SessionData.App?>
        get() = sessionsFlow.map { it.appSession }

    val octopusSessionFlow: Flow<SessionsData.SessionData.Octopus?>
        get() = sessionsFlow.map { it.octopusSession }

    // Suspends until the first stored value is read, then returns it.
    suspend fun getSessions(): SessionsData? = sessionsFlow.firstOrNull()

    suspend fun getAppSession(): SessionsData.SessionData.App? = appSessionFlow.firstOrNull()

    suspend fun getOctopusSession(): SessionsData.SessionData.Octopus? = octopusSessionFlow.firstOrNull()

    suspend fun update(transform: suspend (SessionsData) -> SessionsData): SessionsData = context.dataStore.updateData(transform)

    // The transform sees the whole stored value but only appSession is replaced, so octopusSession
    // is written back unchanged.
    suspend fun updateAppSession(transform: suspend (SessionsData) -> SessionsData.SessionData.App?): SessionsData.SessionData.App? =
        update {
            it.copy(appSession = transform(it))
        }.appSession

    // Drops both sessions at once by writing the default value.
    suspend fun clear() {
        context.dataStore.updateData {
            SessionsData()
        }
    }
}
