/*
 * Supplies the report logic for one piece of content. It hands the repository's moderation report
 * reasons to ReportViewModel and implements the sendReport hook. That hook forwards the chosen
 * reasons, together with the contentId and contentKind fixed at construction, to
 * ReportContentUseCase.
 */
package com.dalnoren.sdk.ui.report.content

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.usecase.ReportContentUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.report.common.ReportViewModel
import kotlinx.coroutines.launch

internal class ReportContentViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    moderationRepository: ModerationRepository,
    private val reportContentUseCase: ReportContentUseCase,
    private val contentId: String,
    private val contentKind: OctopusItem.ContentKind,
) : ReportViewModel(commonParameters, moderationRepository.getModerationReportReasons()) {

    init {
        // Because init runs only on construction, the screen-displayed event is emitted once per
        // view model instance, not on each recomposition.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.ReportContent)
        }
    }

    /**
     * Returns the use case result as it is, with no mapping or error handling in this class.
     */
    override suspend fun sendReport(reasons: List<Moderation.ReportReason>): OctopusResult<*, *> {
        return reportContentUseCase(contentId, contentKind, reasons)
    }
}
