/*
 * Holds one combined-bet row with teams, sport, tips, results and amounts, each field a non-null
 * String.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Not Parcelable, unlike Categorie.
 */
data class Combine(
    val awayCountryID: String,
    val bet_value: String,
    val date_creation: String,
    val homeCountryID: String,
    val outcome: String,
    val parentID: String,
    val potential_win: String,
    val result_combined: String,
    val result_tip: String,
    val sport: String,
    val sport_id: String,
    val team_a: String,
    val team_b: String,
    val tip_combined: String,
    val tip_game: String
)
