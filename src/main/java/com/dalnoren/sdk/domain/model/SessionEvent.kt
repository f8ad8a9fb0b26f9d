/*
 * Start and stop events for Octopus and App sessions, each carrying its session; an Octopus start
 * also carries a gamification sheet flag and toasts.
 */
package com.dalnoren.sdk.domain.model

sealed interface SessionEvent : SDKEvent {
    data class OctopusStarted(
        val session: Sessions.Session.Octopus,
        val showGamificationSheet: Boolean,
        val gamificationToasts: List<Gamification.Toast>
    ) : SessionEvent

    data class AppStarted(
        val session: Sessions.Session.App
    ) : SessionEvent

    data class OctopusStopped(val session: Sessions.Session.Octopus) : SessionEvent
    data class AppStopped(val session: Sessions.Session.App) : SessionEvent
}
