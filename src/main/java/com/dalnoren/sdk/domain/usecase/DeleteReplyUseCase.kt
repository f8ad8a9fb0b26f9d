/*
 * Deletes a reply through the reply repository and, only when the result is Success, emits
 * ReplyDeleted and then, if the configured REPLY points are above zero, GamificationPointsRemoved.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository

class DeleteReplyUseCase(
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    suspend operator fun invoke(reply: Comment.Reply): OctopusResult<*, *> {
        val response = replyRepository.deleteReply(reply)
        if (response is OctopusResult.Success) {
            eventRepository.emitEvent(OctopusEvent.ReplyDeleted(reply))
            // Only a positive points value leads to an event; for example, 3 emits
            // GamificationPointsRemoved(3, REPLY), while null or 0 emits nothing more.
            configRepository.getGamificationPoints(Gamification.Action.REPLY)
                ?.value
                ?.takeIf { it > 0 }
                ?.let { points ->
                    eventRepository.emitEvent(
                        OctopusEvent.GamificationPointsRemoved(points, Gamification.Action.REPLY)
                    )
                }
        }
        // The caller gets the repository's own result whether or not any event was emitted.
        return response
    }
}
