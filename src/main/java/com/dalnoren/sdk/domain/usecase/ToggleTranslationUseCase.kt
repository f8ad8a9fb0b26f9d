/*
 * Flips an item's translation state through the translation repository, then reports the resulting
 * state to the tracker and as a TranslationButtonClicked event before returning it to the caller.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class ToggleTranslationUseCase(
    private val translationRepository: TranslationRepository,
    private val trackerRepository: TrackerRepository,
    private val eventRepository: EventRepository
) {
    suspend fun invoke(item: OctopusItem): Result {

        // The tracker and the event both reuse the state the repository returns here, not a value
        // computed locally.
        val newState = translationRepository.toggleTranslation(item.id)
        val result = Result(newState)

        trackerRepository.trackTranslationButtonClicked(result.translated)
        val event = OctopusEvent.TranslationButtonClicked(item, viewTranslated = result.translated)
        eventRepository.emitEvent(event)

        return result
    }

    data class Result(
        val translated: Boolean
    )
}
