/*
 * Holds the bankroll-status payload: a nullable creation flag, a list of bankrolls, and nullable
 * string fields.
 */
package com.pelvavo.data.net.response.home

data class IsBankrollCreatedResult(
    val bankroll_created: Boolean?,
    val bankrolls: List<Bankrolls>,
    val bankroll_history: String?,
    val bankroll_addbet: String?,
    val bankroll_createbankroll: String?,
    val bankroll_addabankroll: String?,
    val bankroll_delete_follow: String?,
    val bankroll_activate_notification: String?,
    val bankroll_deactivate_notification: String?,
    val bankroll_add_follow: String?,
    val nb_bets: String?
    )
