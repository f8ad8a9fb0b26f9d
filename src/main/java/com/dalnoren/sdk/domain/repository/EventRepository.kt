/*
 * Contract for emitting SDK events, suspending or not, and observing them.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.SDKEvent
import kotlinx.coroutines.flow.Flow

interface EventRepository {
    fun tryEmitEvent(event: SDKEvent)

    suspend fun emitEvent(event: SDKEvent)

    val events: Flow<SDKEvent>

    /**
     * Same flow as events unless overridden.
     */
    val eventsFlow: Flow<SDKEvent>
        get() = events
}
