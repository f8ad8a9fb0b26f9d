/*
 * Bundles a non-null ArrayList of BankrollBets from the dashboard response package with nullable
 * totalOdds, totalBet, showBet and miseBet values.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.BankrollBets

data class BankrollTipster(val totalOdds: String?,
                           val totalBet : Int?,
                           val showBet : Boolean?,
                           val paris: ArrayList<BankrollBets>,
                           val miseBet: String?
)
