/*
 * Result of loading a bonus indicator: the IndicatorBonusResponse on success, or an error message
 * string.
 */
package com.pelvavo.ui.features.matchbet.indicator

import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse

sealed class BonusIndicatorState {
    class OnSuccess(val response: IndicatorBonusResponse) : BonusIndicatorState()
    class OnError(val error: String) : BonusIndicatorState()
}
