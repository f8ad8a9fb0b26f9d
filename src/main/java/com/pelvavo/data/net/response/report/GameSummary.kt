/*
 * Groups one gameSummaryDetail for each of nine sport fields, matching the field set of Games.
 */
package com.pelvavo.data.net.response.report

/**
 * Every field is non-nullable, so Kotlin callers read each sport's detail without null checks.
 */
data class GameSummary(
    val foot: gameSummaryDetail,
    val tennis: gameSummaryDetail,
    val rugby: gameSummaryDetail,
    val basket: gameSummaryDetail,
    val handball: gameSummaryDetail,
    val volley: gameSummaryDetail,
    val hockey: gameSummaryDetail,
    val rugby_a_13: gameSummaryDetail,
    val football_us: gameSummaryDetail
)
