package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dalnoren.sdk.data.local.data.SecuredData

// Falls back to the legacy serializer when the secured one cannot be obtained.
private val Context.dataStore: DataStore<SecuredData> by dataStore(
    fileName = "octopus_secured_data.json",
    serializer =
        runCatching {
                SecuredDataStore.SecuredDataSerializer
            }.getOrElse {
                SecuredDataStore.LegacySecuredDataSerializer
            },
    produceMigrations = { context ->
        try {
            // Strictly greater than S, so API 31 itself gets no migration.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                listOf(SecuredDataStore.SecuredPreferencesMigration.create(context))
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    },
)
