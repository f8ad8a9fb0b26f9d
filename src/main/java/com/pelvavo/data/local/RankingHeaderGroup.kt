/*
 * Ranking row wrapping a MatchRanking but typed HEADER_RANKING_GROUP, unlike RankingItem.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchRanking

class RankingHeaderGroup (
    val match: MatchRanking
)  : Ranking(StandingType.HEADER_RANKING_GROUP)
