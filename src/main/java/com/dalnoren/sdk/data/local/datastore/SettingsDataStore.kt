package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import com.dalnoren.sdk.data.local.data.SettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SettingsDataStore(
    val context: Context,
    val sdkScope: CoroutineScope
) {
    val data: Flow<SettingsData>
        get() = context.getDataStore().data

    val notificationsSettings: Flow<SettingsData.Notifications>
        get() = flow { data.collect { emit(it.notifications) } }

    fun update(transform: (SettingsData) -> SettingsData) {
        // Runs on sdkScope and returns before the write completes, so reading data right after
        // calling update may still give the old value.
        sdkScope.launch {
            context.getDataStore().updateData { transform(it) }
        }
    }

    fun updateNotificationsSettings(settings: SettingsData.Notifications) = update { data ->
        data.copy(notifications = settings)
    }

    /**
     * Resets every setting, notifications included, to the SettingsData defaults.
     */
    fun clear() = update { SettingsData() }
}
