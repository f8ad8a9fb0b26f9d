/*
 * Result of a top outsider load: the raw response on success, a message on error.
 */
package com.pelvavo.ui.features.main.home.bet

sealed class TopOutsiderState {
    class OnSuccess(val response: Any) : TopOutsiderState()
    class OnError(val error: String) : TopOutsiderState()
}
