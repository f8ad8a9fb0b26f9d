/*
 * Result of loading the ranking: the RankingResponse, or an error message.
 */
package com.pelvavo.ui.features.matchbet

import com.pelvavo.data.local.RankingResponse

sealed class MatchRankingState {
    class onSuccess(val response: RankingResponse) : MatchRankingState()
    class onError(val error: String) : MatchRankingState()
}
