/*
 * Pairs a month label with a mutable list of match reports.
 */
package com.pelvavo.data.net.response.dashboard

import com.pelvavo.data.local.MatcheReport

data class ResumeForMonth(var month: String, var matchReportList: ArrayList<MatcheReport>)
