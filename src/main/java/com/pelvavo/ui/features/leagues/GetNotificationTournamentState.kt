/*
 * Result of fetching tournament notification data: either an error string or the
 * GetNotificationTournament response when the call succeeds.
 */
package com.pelvavo.ui.features.leagues

import com.pelvavo.data.net.response.league.GetNotificationTournament

sealed class GetNotificationTournamentState {
    class onError(val error: String) : GetNotificationTournamentState()
    class onSuccess(val response: GetNotificationTournament) : GetNotificationTournamentState()
}
