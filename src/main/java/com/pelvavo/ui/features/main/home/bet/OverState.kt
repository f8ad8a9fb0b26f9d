package com.pelvavo.ui.features.main.home.bet

sealed class OverState {
    /**
     * Success carries an untyped response, which callers must cast themselves.
     */
    class OnSuccess(val response: Any) : OverState()
    class OnError(val error: String) :OverState()
}
