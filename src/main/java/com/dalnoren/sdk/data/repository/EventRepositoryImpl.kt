package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.EventRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventRepositoryImpl : EventRepository {
    /**
     * There is no replay or buffer, so emit suspends until subscribers take the event, and events
     * sent with no subscribers are lost.
     */
    private val _events = MutableSharedFlow<SDKEvent>()
    override val events: SharedFlow<SDKEvent> = _events.asSharedFlow()

	override fun tryEmitEvent(event: SDKEvent) {
		// This never suspends and its result is ignored, so an event it cannot hand over at once
		// is dropped.
		_events.tryEmit(event)
	}

	override suspend fun emitEvent(event: SDKEvent) {
        _events.emit(event)
    }
}
