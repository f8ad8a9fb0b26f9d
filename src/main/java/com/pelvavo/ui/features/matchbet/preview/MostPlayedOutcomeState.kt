/*
 * Result of loading most-played outcomes: the MostPlayedOutcomeResponse list on success, or an
 * error message.
 */
package com.pelvavo.ui.features.matchbet.preview

import com.pelvavo.data.net.response.match.MostPlayedOutcomeResponse

sealed class MostPlayedOutcomeState {
    class onSuccess(val response: List<MostPlayedOutcomeResponse>) : MostPlayedOutcomeState()
    class onError(val error: String) : MostPlayedOutcomeState()
}
