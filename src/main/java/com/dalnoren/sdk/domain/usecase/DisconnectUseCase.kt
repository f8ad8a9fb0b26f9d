/*
 * Logs the user out through the connection repository, then emits SDKEvent.Disconnected.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository

class DisconnectUseCase(
    val connectionRepository: ConnectionRepository,
    val eventRepository: EventRepository
) {
    suspend operator fun invoke() {
        // Disconnected is emitted only after logout returns; if logout throws, no event is sent.
        connectionRepository.logout()
        eventRepository.emitEvent(SDKEvent.Disconnected)
    }
}
