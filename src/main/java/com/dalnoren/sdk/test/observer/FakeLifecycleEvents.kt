/*
 * Turns Octopus screen start and stop callbacks into events on a hot flow that tests can collect.
 */
package com.dalnoren.sdk.test.observer

import com.dalnoren.sdk.domain.event.LifecycleEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class FakeLifecycleEvents : LifecycleEvents {

    /**
     * No replay, so an event emitted while nothing collects is never delivered
     * later.
     */
    private val _eventsFlow = MutableSharedFlow<LifecycleEvents.Event>(extraBufferCapacity = Channel.UNLIMITED)
    override val eventsFlow: Flow<LifecycleEvents.Event> = _eventsFlow

    override fun emitEvent(event: LifecycleEvents.Event) {
        // The unlimited extra buffer means tryEmit is not refused for lack of space, so the result
        // is ignored.
        _eventsFlow.tryEmit(event)
    }

    /**
     * Screen start and stop both go through emitEvent, so they are delivered the same way as
     * directly emitted events.
     */
    override fun onOctopusScreenStarted() {
        emitEvent(LifecycleEvents.Event.OctopusStarted)
    }

    override fun onOctopusScreenStopped() {
        emitEvent(LifecycleEvents.Event.OctopusStopped)
    }
}
