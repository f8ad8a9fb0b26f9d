/*
 * Result of a sport load: the SportResponse with an optional date string on success, or an error
 * message.
 */
package com.pelvavo.ui.features.main.sport

import com.pelvavo.data.net.response.sport.SportResponse

sealed class SportState {
    class OnSuccess(val response: SportResponse, val date: String?) : SportState()
    class OnError(val error: String) : SportState()
}
