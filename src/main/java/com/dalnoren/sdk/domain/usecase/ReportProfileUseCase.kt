/*
 * Reports a profile through the moderation repository, passing the profile id as the user id. A
 * ProfileReported event is emitted only on success, and the repository result is returned
 * unchanged.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository

class ReportProfileUseCase(
    private val moderationRepository: ModerationRepository,
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(
        profileId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null,
    ) = when (val result = moderationRepository.reportUser(
        userId = profileId,
        reasons = reasons,
        customReason = customReason
    )) {
        is OctopusResult.Success -> {
            eventRepository.emitEvent(OctopusEvent.ProfileReported(profileId, reasons))
            result
        }

        else -> {
            result
        }
    }

}
