/*
 * Describes one bet record for the dashboard response; amounts, odds, status and most dates are
 * nullable strings, while counts and timestamps are numeric.
 */
package com.pelvavo.data.net.response.dashboard

data class TipsterBets(
    val id_bankroll_bets: String?,
    val id_bankroll: String?,
    val id_bookmaker: String?,
    val status_bet: String?,
    val mise_bet: String?,
    val is_validated: String?,
    val cashout_value: String?,
    val date: String?,
    val datte: String?,
    val bookmaker: String?,
    val total_odds: String?,
    val gratuit: String?,
    val live: String?,
    val paris: ArrayList<BankrollBets>,
    val totalbet: Int?,
    val toread: String?,
    val retour: String?,
    val gain: String?,
    val import: String?,
    val tipster: String?,
    val date_creation: String?,
    val showbet: Boolean?,
    val timestamp: Long?,
    val startdisplay_timestamp: Long?,
    val startdisplay_date: String?,
    val showbetIn: Long?
)
