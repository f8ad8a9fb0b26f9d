/*
 * Wraps a reassignable ReportSummaryResponse and tags its ReportPastMatches parent as CHILD.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse

data class MatcheReport(var matcheDetail: ReportSummaryResponse) : ReportPastMatches(ReportType.CHILD)
