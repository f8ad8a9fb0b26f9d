package com.pelvavo.utils.sse

/**
 * Connection states, with Error keeping the throwable that caused it.
 */
sealed class SSEState {
    object Connected : SSEState()
    object Connecting : SSEState()
    object Disconnected : SSEState()
    data class Error(val throwable: Throwable) : SSEState()
}
