/*
 * Carries the outcome of an indicator request: the IndicatorResponse on success, or an error
 * message.
 */
package com.pelvavo.ui.features.matchbet.indicator

import com.pelvavo.data.net.response.indicator.IndicatorResponse

sealed class IndicatorState {
    class OnSuccess(val response: IndicatorResponse) : IndicatorState()
    class OnError(val error: String) : IndicatorState()
}
