/*
 * Holds a user's betting statistics. Many counts and averages are typed as strings, while points,
 * yield, win_percent and the combine, simple and tip totals are numeric.
 */
package com.pelvavo.data.net.response.user

data class Stats(
    val average_bet: String,
    val average_cote: String,
    val nbbetsencours: String,
    val nbpointsencours: String,
    val points: Double,
    val total_bets: String,
    val total_combines: Int,
    val total_simples: Int,
    val total_tips: Int,
    val total_win_bet_combines: String,
    val total_win_bet_simples: String,
    val total_wins: String,
    val win_percent: Int,
    val `yield`: Double
)
