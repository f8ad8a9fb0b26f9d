/*
 * Result of loading a future indicator: the IndicatorFutureResponse on success, or an error
 * message string.
 */
package com.pelvavo.ui.features.matchbet.indicator

import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse

sealed class FutureIndicatorState {
    class OnSuccess(val response: IndicatorFutureResponse) : FutureIndicatorState()
    class OnError(val error: String) : FutureIndicatorState()
}
