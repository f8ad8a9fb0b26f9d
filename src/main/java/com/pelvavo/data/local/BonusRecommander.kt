package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.BonusResponse

/**
 * It has the same payload as BonusNoOdds and differs only in its BONUS_RECOMMANDER tag.
 */
data class BonusRecommander(
    val bonus: BonusResponse,
    ) : IndicatorTeam(IndicatorType.BONUS_RECOMMANDER)
