/*
 * Reports one user's profile. The report reasons are read from the moderation repository once, at
 * construction, and passed to the shared report base. sendReport forwards the selected reasons for
 * this userId to the profile-report use case. Creating the view model also emits a
 * screen-displayed event.
 */
package com.dalnoren.sdk.ui.report.user

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.usecase.ReportProfileUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.report.common.ReportViewModel
import kotlinx.coroutines.launch

internal class ReportUserViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    moderationRepository: ModerationRepository,
    private val reportProfileUseCase: ReportProfileUseCase,
    private val userId: String
) : ReportViewModel(
    commonParameters = commonParameters,
    reasons = moderationRepository.getModerationReportReasons()
) {

    /**
     * Returns the use case's result unchanged. The profile id is always the userId fixed at
     * construction, so each instance reports only that profile.
     */
    override suspend fun sendReport(reasons: List<Moderation.ReportReason>): OctopusResult<*, *> {
        return reportProfileUseCase(profileId = userId, reasons = reasons)
    }

    init {
        // Runs once per view model instance, emitting ReportProfile through the inherited
        // eventRepository.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.ReportProfile)
        }
    }
}
