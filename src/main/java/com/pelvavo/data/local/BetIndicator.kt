/*
 * Pairs optional home and away indicators as a BET-tagged IndicatorTeam.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.Indicator

data class BetIndicator(
    val homeIndicator: Indicator?,
    val awayIndicator: Indicator?
) : IndicatorTeam(IndicatorType.BET)
