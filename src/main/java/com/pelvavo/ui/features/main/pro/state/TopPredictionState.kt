/*
 * Reports a PredictionResponse fetch as success, or as failure with a message; there is no loading
 * case.
 */
package com.pelvavo.ui.features.main.pro.state

import com.pelvavo.data.net.response.dashboard.PredictionResponse

sealed class TopPredictionState {
    class OnSuccess(val response: PredictionResponse) : TopPredictionState()
    class OnError(val error: String) : TopPredictionState()
}
