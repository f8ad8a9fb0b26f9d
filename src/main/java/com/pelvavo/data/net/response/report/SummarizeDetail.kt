/*
 * One dated summary entry, with a bet count, links and optional per-sport statistics.
 */
package com.pelvavo.data.net.response.report

data class SummarizeDetail(
    val date: String?,
    val nbbets: String?,
    val variation: String?,
    val apilink: String?,
    val apilink_limit: String?,
    val statsBySport: StatsBySport?
)
