/*
 * Result of a report-summary request: the returned rows tagged with their month, or an error
 * message.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse

sealed class ReportSummaryState {
    class OnSuccess(val response: List<ReportSummaryResponse>,
                    var month: String) :
        ReportSummaryState()

    class OnError(val error: String) : ReportSummaryState()
}
