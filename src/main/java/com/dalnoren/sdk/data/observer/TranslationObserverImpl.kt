/*
 * Holds in memory whether each content's translation is shown: one state flow maps ids to flags,
 * per-id flows read it, and each toggle stores the new flag, then reports it to the tracker.
 */
package com.dalnoren.sdk.data.observer

import com.dalnoren.sdk.domain.observer.TranslationObserver
import com.dalnoren.sdk.domain.repository.TrackerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class TranslationObserverImpl(
    val trackerRepository: TrackerRepository
): TranslationObserver {

    private val _displayedTranslations = MutableStateFlow(emptyMap<String, Boolean>())
    private val displayedTranslations = _displayedTranslations.asStateFlow()

    override fun getTranslationFlow(contentId: String): Flow<Boolean> {
        return displayedTranslations.map {
           // An id with no entry counts as shown.
           it[contentId] ?: true
        }
    }

    override suspend fun toggleDisplayedTranslation(contentId: String) {
        // Translations are displayed by default, so the first toggle hides them
        val translationNewValue = _displayedTranslations.value[contentId]?.not() ?: false
        // Only this id's entry changes; a second toggle turns false back to true.
        _displayedTranslations.update { it + Pair(contentId, translationNewValue) }
        trackerRepository.trackTranslationButtonClicked(translationDisplayed = translationNewValue)
    }

}
