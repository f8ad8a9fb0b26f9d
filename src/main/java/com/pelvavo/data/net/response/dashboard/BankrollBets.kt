/*
 * Plain holder for one bankroll bet entry in which every field is a nullable String, odds and
 * dates included, so callers must parse and null-check values themselves. Only miseBet and devise
 * are var, so only they can be reassigned after construction.
 */
package com.pelvavo.data.net.response.dashboard

data class BankrollBets(val id_bankroll_outcomes: String?,
                        val id_bankroll_bets: String?,
                        val id_event: String?,
                        val id_outcome: String?,
                        val statut_outcome: String?,
                        val outcome_odds: String?,
                        val sport_id: String?,
                        val description_outcome: String?,
                        val name_event: String?,
                        val date: String?,
                        val datte: String?,
                        val gratuit: String?,
                        val live: String?,
                        val sportid: String?,
                        val league: String?,
                        var miseBet: String?,
                        var devise: String?)
