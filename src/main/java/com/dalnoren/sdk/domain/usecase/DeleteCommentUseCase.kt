/*
 * Deletes a comment through the comment repository and, only when that call returns Success, emits
 * CommentDeleted and then, if the configured COMMENT points are positive,
 * GamificationPointsRemoved.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository

class DeleteCommentUseCase(
    val commentRepository: CommentRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    suspend operator fun invoke(comment: Comment): OctopusResult<*, *> {
        val response = commentRepository.deleteComment(comment)
        if (response is OctopusResult.Success) {
            eventRepository.emitEvent(OctopusEvent.CommentDeleted(comment))
            // A null config entry, a null value, or points of zero or less emit nothing; for
            // example, a value of 5 emits GamificationPointsRemoved(5, COMMENT) right after
            // CommentDeleted.
            configRepository.getGamificationPoints(Gamification.Action.COMMENT)
                ?.value
                ?.takeIf { it > 0 }
                ?.let { points ->
                    eventRepository.emitEvent(
                        OctopusEvent.GamificationPointsRemoved(points, Gamification.Action.COMMENT)
                    )
                }
        }
        // The repository result is passed back unchanged, so a caller still sees a failure even
        // though no event was emitted for it.
        return response
    }
}
