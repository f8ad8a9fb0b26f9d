/*
 * Pairs a sport string with its Game data; both fields are non-null and read-only.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.sport.Game

data class MatchBetEvent(
    val sport: String,
    val matchData: Game
)
