/*
 * Wraps an optional bonus indicator response so it can be passed as one event.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse

data class BonusIndicatorEvent(
    val bonusIndicatorInfo: IndicatorBonusResponse?,
)
