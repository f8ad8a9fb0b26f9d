/*
 * Result of a match load: the MatchResponse on success, or an error string.
 */
package com.pelvavo.ui.features.main.sport

import com.pelvavo.data.net.response.sport.MatchResponse

sealed class MatchState {
    class OnSuccess(val response: MatchResponse) : MatchState()
    class OnError(val error: String) : MatchState()
}
