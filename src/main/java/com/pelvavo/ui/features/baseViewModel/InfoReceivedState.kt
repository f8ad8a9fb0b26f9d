/*
 * Result of an info-received call: a Boolean on success, or an error message.
 */
package com.pelvavo.ui.features.baseViewModel

sealed class InfoReceivedState {
    class OnSuccess(val response: Boolean) : InfoReceivedState()

    class OnError(val error: String) : InfoReceivedState()
}
