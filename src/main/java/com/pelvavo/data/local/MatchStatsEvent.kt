/*
 * Carries one non-null MatchHeadToHeadResponse as a data class with value equality.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse

data class MatchStatsEvent(
    val matchData: MatchHeadToHeadResponse
)
