/*
 * Wraps the same bonus type as BonusNoOdds, but tagged BONUS_RECOMMANDER.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

data class BonusRecommander(
    val bonus: BonusRecommanderAndNoOdds,
    ) : IndicatorTeam(IndicatorType.BONUS_RECOMMANDER)
