/*
 * Carries a top-favourite result, which is either a success payload of any type or an error
 * message.
 */
package com.pelvavo.ui.features.main.home.bet

sealed class TopFavoriState{
    class OnSuccess(val response: Any): TopFavoriState()
    class OnError (val error: String):TopFavoriState()
}
