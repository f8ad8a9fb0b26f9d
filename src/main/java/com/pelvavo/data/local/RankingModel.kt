/*
 * Pairs an optional header with a nullable MatchRanking list that can be replaced after
 * construction.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchRanking

data class RankingModel(
    val header: String?,
    var rankingList: List<MatchRanking>?
)
