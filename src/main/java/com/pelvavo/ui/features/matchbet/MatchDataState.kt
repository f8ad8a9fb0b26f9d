/*
 * Result of loading match data: the MatchDataResponse, or an error message.
 */
package com.pelvavo.ui.features.matchbet

import com.pelvavo.data.net.response.match.MatchDataResponse

sealed class MatchDataState {
    class onSuccess(val response: MatchDataResponse) : MatchDataState()
    class onError(val error: String) : MatchDataState()
}
