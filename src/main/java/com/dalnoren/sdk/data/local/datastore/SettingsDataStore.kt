/*
 * Keeps SDK settings in a JSON-backed DataStore and exposes them as flows. Every write goes
 * through update, which launches the transform on sdkScope, so callers return before the change is
 * stored.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dalnoren.sdk.data.local.data.SettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Settings are kept as plain JSON; a file that does not decode reads as the defaults.
 */
private object SettingsDataSerializer : Serializer<SettingsData> {
    /**
     * Unknown keys are skipped, so a file with extra fields still decodes instead of falling back
     * to the defaults.
     */
    private val json = Json { ignoreUnknownKeys = true }
    override val defaultValue: SettingsData = SettingsData()
    override suspend fun readFrom(input: InputStream): SettingsData = try {
        json.decodeFromString(SettingsData.serializer(), input.readBytes().decodeToString())
    } catch (exception: Exception) {
        defaultValue
    }
    override suspend fun writeTo(t: SettingsData, output: OutputStream) =
        output.write(json.encodeToString(SettingsData.serializer(), t).toByteArray())
}

/**
 * Top-level delegate, so every SettingsDataStore shares one DataStore for this file name, whatever
 * Context it holds.
 */
private val Context.dataStore: DataStore<SettingsData> by dataStore("octopus_settings.json", SettingsDataSerializer)

class SettingsDataStore(
    val context: Context,
    val sdkScope: CoroutineScope
) {
    val data: Flow<SettingsData>
        get() = context.dataStore.data

    // Re-emits the notifications part of each settings snapshot, even when only other fields
    // changed.
    val notificationsSettings: Flow<SettingsData.Notifications>
        get() = flow { data.collect { emit(it.notifications) } }

    fun update(transform: (SettingsData) -> SettingsData) {
        sdkScope.launch {
            context.dataStore.updateData { transform(it) }
        }
    }

    fun updateNotificationsSettings(settings: SettingsData.Notifications) = update { data ->
        data.copy(notifications = settings)
    }

    // Overwrites the file with default settings rather than deleting it.
    fun clear() = update { SettingsData() }
}
