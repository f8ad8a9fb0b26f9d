package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.BonusResponse

/**
 * The bonus must be non-null; this item is tagged IndicatorType.BONUS_NO_ODD.
 */
data class BonusNoOdds(
    val bonus: BonusResponse
    ) : IndicatorTeam(IndicatorType.BONUS_NO_ODD)
