/*
 * Result of loading match tips: the MatchTipResponse, or an error message.
 */
package com.pelvavo.ui.features.matchbet

import com.pelvavo.data.net.response.match.MatchTipResponse

sealed class MatchBetState {
    class onSuccess(val response: MatchTipResponse) : MatchBetState()
    class onError(val error: String) : MatchBetState()
}
