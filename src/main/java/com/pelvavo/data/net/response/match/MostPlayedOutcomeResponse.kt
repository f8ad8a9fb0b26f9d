/*
 * Pairs string outcome statistics with a users list of MostPlayedOutcomeUsers entries.
 */
package com.pelvavo.data.net.response.match

data class MostPlayedOutcomeResponse(

    val how_many_bets: String,

    val outcome_id: String,

    val bet_text: String,

    val average_bet: String,

    val users: List<MostPlayedOutcomeUsers>

)
