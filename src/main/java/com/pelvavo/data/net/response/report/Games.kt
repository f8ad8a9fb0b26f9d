/*
 * Holds a list of GameDetails for each of the same nine sport fields that GameSummary uses.
 */
package com.pelvavo.data.net.response.report

import com.pelvavo.data.net.response.dashboard.GameDetails

/**
 * Unlike in GameSummary, each list is nullable, so readers must handle a null list as well as an
 * empty one.
 */
data class Games(
    val foot: List<GameDetails>?,
    val tennis: List<GameDetails>?,
    val rugby: List<GameDetails>?,
    val basket: List<GameDetails>?,
    val handball: List<GameDetails>?,
    val volley: List<GameDetails>?,
    val hockey: List<GameDetails>?,
    val rugby_a_13: List<GameDetails>?,
    val football_us: List<GameDetails>?
)
