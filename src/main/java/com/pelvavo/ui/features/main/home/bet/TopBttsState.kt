/*
 * Success or error result of a top BTTS load.
 */
package com.pelvavo.ui.features.main.home.bet

sealed class TopBttsState {
    class OnSuccess(val response : Any): TopBttsState()
    class OnError(val error : String)  : TopBttsState()
}
