/*
 * Wraps bonus data as an IndicatorTeam tagged BONUS_NO_ODD.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

data class BonusNoOdds(
    val bonus: BonusRecommanderAndNoOdds
    ) : IndicatorTeam(IndicatorType.BONUS_NO_ODD)
