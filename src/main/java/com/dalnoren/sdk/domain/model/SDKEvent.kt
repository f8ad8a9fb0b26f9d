/*
 * SDK lifecycle events: initialization with its connection mode, disconnection, and stop.
 */
package com.dalnoren.sdk.domain.model

sealed interface SDKEvent {
    data class Initialized(val connectionMode: ConnectionMode) : SDKEvent
    data object Disconnected : SDKEvent
    data object Stopped : SDKEvent
}
