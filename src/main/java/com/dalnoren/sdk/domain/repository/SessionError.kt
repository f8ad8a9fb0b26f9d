/*
 * Sealed set of two fixed session errors, each passing a constant message to ServerError's
 * errorMessage.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed class SessionError(override val errorMessage: String) : ServerError {
    data object OctopusSessionNotStarted : SessionError("Octopus Session not started")
    data object AppSessionNotStarted : SessionError("App Session not started")
}
