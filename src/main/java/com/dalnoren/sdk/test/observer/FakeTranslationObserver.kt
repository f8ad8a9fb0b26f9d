package com.dalnoren.sdk.test.observer

import com.dalnoren.sdk.domain.observer.TranslationObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * In-memory `TranslationObserver` with StateFlow-backed toggle support.
 */
class FakeTranslationObserver : TranslationObserver {

    /**
     * Test double that keeps each content id's translation flag in one in-memory StateFlow map;
     * the getter maps and deduplicates it, and the toggle rewrites it atomically through update.
     */
    private val _displayedTranslations = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val displayedTranslations: StateFlow<Map<String, Boolean>> = _displayedTranslations.asStateFlow()

    override fun getTranslationFlow(contentId: String): Flow<Boolean> {
        // A missing id reads as true, so the first toggle on any id emits false.
        return displayedTranslations
            .map { map -> map[contentId] ?: true }
            .distinctUntilChanged()
    }

    override suspend fun toggleDisplayedTranslation(contentId: String) {
        _displayedTranslations.update { map ->
            val current = map[contentId] ?: true
            // Builds a new map rather than mutating the old one, so the StateFlow sees a changed
            // value and emits.
            map + (contentId to !current)
        }
    }
}
