/*
 * Holds one fixture's teams, league, sport and date, with ids also kept as strings.
 */
package com.pelvavo.data.net.response.successRate

data class Info(
    val away: String,
    val awayid: String,
    val date: String,
    val home: String,
    val homeid: String,
    val id: String,
    val league: String,
    val leagueid: String,
    val sport: String,
    val sportid: String,
    val startleague: String
)
