/*
 * Holds an install identifier that is created on first read, plus a flag for the gamification
 * sheet; both are read from and written to the preferences data store.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.utils.toBase64
import java.util.UUID

class PreferenceRepositoryImpl(
    private val preferencesDataStore: PreferencesDataStore
) : PreferenceRepository {

    override val installId: String
        get() {
            // When no id is stored yet, a random UUID is encoded with toBase64 and saved, so later
            // reads return the same value.
            var installId = preferencesDataStore.installId

            if (installId == null) {
                installId = UUID.randomUUID().toBase64()

                preferencesDataStore.installId = installId
            }

            return installId
        }

    override var hasDisplayedGamificationSheet: Boolean
        get() = preferencesDataStore.hasDisplayedGamificationSheet
        set(value) {
            preferencesDataStore.hasDisplayedGamificationSheet = value
        }
}
