/*
 * Outcome of loading a detailed player indicator: the response on success, or an error message.
 */
package com.pelvavo.ui.features.matchbet.indicator.detailed

import com.pelvavo.data.net.response.indicator.IndicatorDetailedPlayerResponse

sealed class IndicatorDetailedPlayerState{
    class OnSuccess(val response : IndicatorDetailedPlayerResponse):IndicatorDetailedPlayerState()
    class OnError(val error:String):IndicatorDetailedPlayerState()
}
