/*
 * Groups up to three nullable bets with a mutable selection index that defaults to -1.
 */
package com.pelvavo.ui.shared.customview.bet

import com.pelvavo.data.local.Bet

data class TempModel(
    var isSelected:Int=-1,
    val haveThreeBet: Boolean,
    val firstBet: Bet?,
    val secondeBet: Bet?,
    val thirdBet: Bet?
)
