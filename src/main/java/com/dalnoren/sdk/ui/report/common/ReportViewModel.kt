/*
 * Holds the shared state of a report screen: the offered reasons, the chosen ones, a sending flag
 * and an error, exposed read-only through state. toggleSelectedReason edits the selection. send
 * passes a block to checkAuthenticated, and that block submits the selection through the
 * subclass's sendReport, then shows a done dialog that navigates up, or shows the error.
 */
package com.dalnoren.sdk.ui.report.common

import com.dalnoren.sdk.domain.model.Moderation.ReportReason
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal abstract class ReportViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    reasons: List<ReportReason>,
) : OctopusViewModel(commonParameters) {

    abstract suspend fun sendReport(reasons: List<ReportReason>): OctopusResult<*, *>

    data class UiState(
        val reasons: List<ReportReason>,
        val selectedReasons: List<ReportReason> = emptyList(),
        val isSending: Boolean = false,
        val error: UiText? = null,
    ) {
        // Computed when each state is built, so every copy re-derives it; e.g. one selected reason
        // while not sending gives true.
        val canSend: Boolean = selectedReasons.isNotEmpty() && !isSending
    }

    private val _state = MutableStateFlow(UiState(reasons))
    val state = _state.asStateFlow()

    fun toggleSelectedReason(reason: ReportReason) {
        _state.update {
            it.copy(
                selectedReasons = if (reason in it.selectedReasons) {
                    it.selectedReasons - reason
                } else {
                    it.selectedReasons + reason
                }
            )
        }
    }

    fun send(){
        // The selection is read before the authentication check, and an empty one sends nothing.
        val selectedReasons = _state.value.selectedReasons
        if (selectedReasons.isEmpty()) {
            return
        }
        checkAuthenticated(UserAction.Moderation) {
            _state.update { it.copy(isSending = true, error = null) }
            val result = sendReport(selectedReasons)
            // Cleared before the result is examined, so it drops on both success and failure.
            _state.update { it.copy(isSending = false) }
            when (result) {
                is OctopusResult.Success<*> -> {
                    val title = UiText.StringResource(R.string.moderation_common_done_title)
                    val message = UiText.StringResource(R.string.moderation_common_done_message)
                    showAlertDialog(text = message, title = title) {
                        navigateUp()
                    }
                }

                is OctopusResult.Failure<*> -> {
                    showError(result)
                }
            }
        }
    }

}
