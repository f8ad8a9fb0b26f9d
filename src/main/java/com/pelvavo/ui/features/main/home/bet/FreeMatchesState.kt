/*
 * Result of loading free matches: either the list of matches or an error message.
 */
package com.pelvavo.ui.features.main.home.bet

import com.pelvavo.data.net.response.dashboard.FreeMatchesResponse

sealed class FreeMatchesState {
    class OnSuccess(val hotMatchItems: List<FreeMatchesResponse>) : FreeMatchesState()
    class OnError(val error: String) :FreeMatchesState()
}
