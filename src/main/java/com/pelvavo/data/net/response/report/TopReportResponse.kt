/*
 * Groups one report payload, reusing dashboard types beside report-specific game data.
 */
package com.pelvavo.data.net.response.report

import com.pelvavo.data.net.response.dashboard.InfoObj
import com.pelvavo.data.net.response.dashboard.UnderNav

/**
 * Only summarize, statistiques and underNav may be null; the var fields can be reassigned after
 * construction.
 */
data class TopReportResponse(
    val ispro: Boolean,
    val summarize: Summarize?,
    val statistiques: com.pelvavo.data.net.response.dashboard.Statistiques?,
    val games: Games,
    val underNav: UnderNav?,
    val infoObj: InfoObj,
    var is_notified: Boolean,
    var is_notified_type: String,

    var game_summary :GameSummary
)
