/*
 * Pairs home and away team IDs and names, all as non-null strings.
 */
package com.pelvavo.data.local

data class MatchTeamEvent(
    val homeID: String,
    val awayID: String,
    val homeTeam: String,
    val awayTeam: String
)
