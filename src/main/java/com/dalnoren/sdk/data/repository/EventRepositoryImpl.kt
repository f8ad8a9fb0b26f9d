package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.EventRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventRepositoryImpl : EventRepository {
    /**
     * There is no replay, but an unbounded buffer holds events for active subscribers, so emit does
     * not suspend, and events sent with no subscribers are lost.
     */
    private val _events = MutableSharedFlow<SDKEvent>(extraBufferCapacity = Channel.UNLIMITED)
    override val events: SharedFlow<SDKEvent> = _events.asSharedFlow()

	override fun tryEmitEvent(event: SDKEvent) {
		// This never suspends; the buffer takes the event for active subscribers, and its result
		// is ignored.
		_events.tryEmit(event)
	}

	override suspend fun emitEvent(event: SDKEvent) {
        _events.emit(event)
    }
}
