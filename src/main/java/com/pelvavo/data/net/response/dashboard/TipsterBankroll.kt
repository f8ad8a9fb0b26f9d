/*
 * Holds one bankroll entry from the dashboard response; every field may be null except bets, which
 * must be present.
 */
package com.pelvavo.data.net.response.dashboard

data class TipsterBankroll(
    val idbk: String?,
    val namebk: String?,
    val url: String?,
    val devise: String?,
    val nbHideBet: Int?,
    val showbetIn: Long?,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val text_unlock: String?,
    val bets: Bets,
)
