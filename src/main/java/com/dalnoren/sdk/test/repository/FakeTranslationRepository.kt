/*
 * In-memory TranslationRepository that stores, per content id, whether the translation is shown,
 * exposed through a StateFlow so collectors see each toggle.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FakeTranslationRepository : TranslationRepository {
    // Content without an entry is considered as displayed translated
    private val _displayedTranslations: MutableStateFlow<Map<String, Boolean>> = MutableStateFlow(emptyMap())

    override fun getTranslationsFlow(): Flow<Map<String, Boolean>> = _displayedTranslations

    override fun getTranslationFlow(contentId: String): Flow<Boolean> {
        // Missing ids map to true, matching the default rule above.
        return _displayedTranslations.map { it[contentId] ?: true }
    }

    override suspend fun toggleTranslation(contentId: String): Boolean {
        var isDisplayed = false
        // Copies and reassigns the map instead of mutating it, so the StateFlow holds a new value
        // and emits; e.g. an unseen id reads as true, is stored as false, and false is returned.
        _displayedTranslations.value = _displayedTranslations.value.toMutableMap().apply {
            val isTranslated = this[contentId] ?: true
            isDisplayed = !isTranslated
            this[contentId] = isDisplayed
        }

        return isDisplayed
    }
}
