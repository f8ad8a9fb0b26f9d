/*
 * Ranking row holding only a title string, always typed HEADER_RANKING.
 */
package com.pelvavo.data.local

class RankingHeader (
    val title: String
) : Ranking(StandingType.HEADER_RANKING)
