/*
 * Carries a favourite league result: the FavoriteLeagueResponse on success, or an error message
 * string.
 */
package com.pelvavo.ui.features.main.sport

import com.pelvavo.data.net.response.home.FavoriteLeagueResponse

sealed class FavoriteLeagueState {
    class OnSuccess(val response: FavoriteLeagueResponse) : FavoriteLeagueState()
    class OnError(val error: String) : FavoriteLeagueState()
}
