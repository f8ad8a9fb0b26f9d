/*
 * Ranking row wrapping one MatchRanking, always typed RANKING_ITEM.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchRanking

class RankingItem (
    val matchRanking: MatchRanking
) : Ranking(StandingType.RANKING_ITEM)
