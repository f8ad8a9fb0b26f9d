/*
 * Outcome of a league search: onSuccess carries the response, onError an error message.
 */
package com.pelvavo.ui.features.dynamicSearch

import com.pelvavo.data.net.response.search.SearchedLeagueResponse

sealed class SearchLeagueState {
    class onSuccess(val response: SearchedLeagueResponse) : SearchLeagueState()
    class onError(val error: String) : SearchLeagueState()
}
