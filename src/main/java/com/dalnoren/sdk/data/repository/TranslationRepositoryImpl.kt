/*
 * Exposes per-content translation toggles kept in the app session as a flow of the whole map, a
 * per-id flow, and a suspend toggle; a missing entry always counts as true, so the first toggle
 * stores false.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of TranslationRepository that uses SessionsDataStore
 * to persist translation toggle preferences.
 */
class TranslationRepositoryImpl(
    private val sessionsDataStore: SessionsDataStore
) : TranslationRepository {

    override fun getTranslationsFlow(): Flow<Map<String, Boolean>> {
        return sessionsDataStore.appSessionFlow.map { it?.toggledTranslations ?: emptyMap() }
    }

    override fun getTranslationFlow(contentId: String): Flow<Boolean> {
        return getTranslationsFlow().map { translations ->
            translations[contentId] ?: true
        }
    }

    override suspend fun toggleTranslation(contentId: String): Boolean {
        // A null session makes the lambda yield null, so nothing is toggled.
        val newAppSession = sessionsDataStore.updateAppSession { (appSession) ->
            appSession?.copy(
                toggledTranslations = appSession.toggledTranslations + (contentId to !(appSession.toggledTranslations[contentId] ?: true))
            )
        }
        // Falls back to true when the result or its entry is null, matching the read default.
        return newAppSession?.toggledTranslations?.get(contentId) ?: true
    }
}
