/*
 * Result of loading predictions. Success holds a possibly null response and an optional BkFollow
 * list, and error holds a message.
 */
package com.pelvavo.ui.features.main.home.prediction

import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.data.net.response.dashboard.PredictionResponse

sealed class PredictionState {
    class OnSuccess(val response: PredictionResponse?, val listBkFollow: ArrayList<BkFollow>? = null) : PredictionState()
    class OnError(val error: String) : PredictionState()
}
