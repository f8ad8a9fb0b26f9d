/*
 * Reports content with the chosen reasons and an optional free-text reason through the moderation
 * repository. A ContentReported event is emitted only when the report succeeds, and the repository
 * result is returned unchanged.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository

class ReportContentUseCase(
    private val moderationRepository: ModerationRepository,
    private val eventRepository: EventRepository
) {
    /**
     * contentKind is not sent to the repository and is used only in the emitted event. The return
     * type is inferred from the when branches, both of which return the repository result.
     */
    suspend operator fun invoke(
        contentId: String,
        contentKind: OctopusItem.ContentKind,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null
    ) = when (val result = moderationRepository.reportContent(
        contentId = contentId,
        reasons = reasons,
        customReason = customReason
    )) {
        is OctopusResult.Success -> {
            eventRepository.emitEvent(OctopusEvent.ContentReported(contentId, contentKind, reasons))
            result
        }

        else -> {
            result
        }
    }

}
