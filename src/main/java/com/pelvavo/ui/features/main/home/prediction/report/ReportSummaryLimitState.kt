/*
 * Result of a report-summary request made for a list row: the returned rows with the requesting
 * position and month, or an error message.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse

sealed class ReportSummaryLimitState {
    class OnSuccess(val response: List<ReportSummaryResponse>,
                    var position: Int, var month: String) :
        ReportSummaryLimitState()

    class OnError(val error: String) : ReportSummaryLimitState()
}
