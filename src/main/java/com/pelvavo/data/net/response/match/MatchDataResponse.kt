/*
 * Wraps a single Game under the match field.
 */
package com.pelvavo.data.net.response.match

import com.pelvavo.data.net.response.sport.Game

data class MatchDataResponse(
    val match: Game
)
