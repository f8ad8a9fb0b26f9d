/*
 * Result of a leagues journeys request: either an untyped response or an error message.
 */
package com.pelvavo.ui.features.leagues

sealed class LeaguesJourneysState{

    class onSuccess(val response: Any) : LeaguesJourneysState()
    class onError(val error: String) : LeaguesJourneysState()

}
