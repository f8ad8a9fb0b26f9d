/*
 * One list row: an optional title and the optional TempModel bets shown under it.
 */
package com.pelvavo.ui.features.matchbet

import com.pelvavo.ui.shared.customview.bet.TempModel

data class BetModel(
        val header: String?,
        val listBet: List<TempModel>?
)
