/*
 * Sends a comment draft through the repository and, on success, pairs the created comment with the
 * gamification toast configured for commenting. It then emits a comment-created event, followed by
 * a points-gained event only when that toast is non-null. A repository failure is returned as the
 * same object and emits no events.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class SendCommentUseCase(
    val commentRepository: CommentRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val eventRepository: EventRepository
) {
    data class Result(val comment: Comment, val gamificationToast: Gamification.Toast?)

    suspend operator fun invoke(draftItem: Comment.Draft): OctopusResult<Result, Comment.CreationError> {
        /**
         * The parent's translation state is read before sending and passed along with the draft.
         */
        val isTranslated = translationRepository.isTranslated(draftItem.parentId)
        val result = when (val sendResult = commentRepository.sendComment(draftItem, isTranslated)) {
            is OctopusResult.Success -> {
                // Only reached after a successful send; a null toast means no points event later.
                val toast = configRepository.getGamificationToast(Gamification.Action.COMMENT)
                OctopusResult.Success(Result(sendResult.data, toast))
            }
            is OctopusResult.Failure -> sendResult
        }

        /**
         * Events are emitted only after the full result exists, so listeners see the same comment
         * the caller receives.
         */
        if (result is OctopusResult.Success) {
            val (comment, toast) = result.data
            eventRepository.emitEvent(OctopusEvent.CommentCreated(comment))
            toast?.let { eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(it)) }
        }

        return result
    }
}
