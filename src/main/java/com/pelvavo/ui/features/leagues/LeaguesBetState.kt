/*
 * Result of a leagues bet request: either an untyped response or an error message.
 */
package com.pelvavo.ui.features.leagues

sealed class LeaguesBetState {

    class onSuccess(val response: Any) : LeaguesBetState()
    class onError(val error: String) : LeaguesBetState()

}
