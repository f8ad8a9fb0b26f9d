/*
 * Report list header carrying a summary detail, with type fixed to HEADER.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.SummarizeDetail

data class HeaderReport(var headerDetail:SummarizeDetail): ReportPastMatches(ReportType.HEADER)
