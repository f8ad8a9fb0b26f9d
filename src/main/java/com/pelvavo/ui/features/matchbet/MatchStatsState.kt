/*
 * Result of loading head-to-head stats: the MatchHeadToHeadResponse, or an error message string.
 */
package com.pelvavo.ui.features.matchbet

import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse

sealed class MatchStatsState {
    class onSuccess(val response: MatchHeadToHeadResponse) : MatchStatsState()
    class onError(val error: String) : MatchStatsState()
}
