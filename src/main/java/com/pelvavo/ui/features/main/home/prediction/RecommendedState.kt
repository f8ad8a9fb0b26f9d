/*
 * Result of loading recommended tipsters: success carries the response plus an updateTipsterFollow
 * flag (false by default), and error carries a message.
 */
package com.pelvavo.ui.features.main.home.prediction

import com.pelvavo.data.net.response.dashboard.RecommendedTipsters

sealed class RecommendedState {
    class OnSuccess(val response:RecommendedTipsters?,var updateTipsterFollow:Boolean?=false):RecommendedState()
    class OnError(val error:String):
        RecommendedState()
}
