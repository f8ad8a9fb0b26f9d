/*
 * Groups home, away and head-to-head MatchInfo lists with one Match.
 */
package com.pelvavo.data.net.response.match

data class MatchHeadToHeadResponse(
    val home: List<MatchInfo>,
    val away: List<MatchInfo>,
    val h2h: List<MatchInfo>,
    val match: Match
)
