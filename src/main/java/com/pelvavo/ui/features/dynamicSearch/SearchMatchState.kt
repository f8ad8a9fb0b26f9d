/*
 * Result of a match search: onSuccess carries the server response and onError an error message.
 */
package com.pelvavo.ui.features.dynamicSearch

import com.pelvavo.data.net.response.search.SearchedMatchResponse

sealed class SearchMatchState {

    class onError(
        val error : String
    ) : SearchMatchState()

    class onSuccess(
        val response : SearchedMatchResponse
    ) : SearchMatchState()
}
