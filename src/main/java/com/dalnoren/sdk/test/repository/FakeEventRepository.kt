/*
 * Holds SDK events in an in-memory shared flow, with a blocking-free path and a suspending path
 * that feed the same stream.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FakeEventRepository : EventRepository {

    private val _events = MutableSharedFlow<SDKEvent>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * The read-only view keeps collectors from emitting into the stream.
     */
    override val events: SharedFlow<SDKEvent> = _events.asSharedFlow()

    override fun tryEmitEvent(event: SDKEvent) {
        // This path serves callers outside a coroutine. Like emitEvent, it has no replay, so an
        // event sent while nobody collects is lost.
        _events.tryEmit(event)
    }

    /**
     * Buffers the event for every current subscriber without suspending.
     */
    override suspend fun emitEvent(event: SDKEvent) {
        _events.emit(event)
    }
}
