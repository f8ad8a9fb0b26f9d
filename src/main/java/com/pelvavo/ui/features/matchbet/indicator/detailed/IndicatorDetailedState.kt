/*
 * Outcome of loading a detailed indicator: the response on success, or an error message.
 */
package com.pelvavo.ui.features.matchbet.indicator.detailed

import com.pelvavo.data.net.response.indicator.IndicatorDetailedResponse

sealed class IndicatorDetailedState{
    class OnSuccess(val response : IndicatorDetailedResponse):IndicatorDetailedState()
    class OnError(val error:String):IndicatorDetailedState()
}
