/*
 * Exposes the locale settings held in the preferences data store and lets callers set an override.
 * Both flows are taken from the store again on each property access.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.utils.identifier
import com.dalnoren.sdk.domain.repository.LanguageRepository

import java.util.Locale

import kotlinx.coroutines.flow.Flow

class LanguageRepositoryImpl(
    private val preferencesDataStore: PreferencesDataStore
) : LanguageRepository {

    override val overriddenLocaleIdentifierFlow: Flow<String?>
        get() = preferencesDataStore.overriddenLocaleIdentifierFlow

    override val localeIdentifierFlow: Flow<String>
        get() = preferencesDataStore.localeIdentifierFlow

    override suspend fun overrideDefaultLocale(locale: Locale?) {
        // A null locale passes a null identifier to the store.
        preferencesDataStore.setOverriddenLocaleIdentifier(locale?.identifier)
    }

}
