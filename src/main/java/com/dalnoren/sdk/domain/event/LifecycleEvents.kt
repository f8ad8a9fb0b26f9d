/*
 * Declares a contract for reporting app and screen lifecycle changes: callers push Event values in
 * through the methods, and subscribers read them back as a Flow.
 */
package com.dalnoren.sdk.domain.event

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow

interface LifecycleEvents {

    companion object {
        val APP_ALIVE_UPDATE_INTERVAL: Duration = 60.toDuration(DurationUnit.SECONDS)
    }

    fun onOctopusScreenStarted()
    fun onOctopusScreenStopped()
    fun emitEvent(event: Event)

    val eventsFlow: Flow<Event>

    /**
     * Sealed, so a when over Event must cover all six objects or add an else branch.
     */
    sealed interface Event {
        data object AppCreated : Event
        data object AppStarted : Event
        data object AppStopped : Event
        data object AppAlive : Event
        data object OctopusStarted : Event
        data object OctopusStopped : Event
    }
}
