/*
 * Sends a reply draft and, on success, announces the new reply and any gamification reward. The
 * parent's translation state is passed along with the draft to the reply repository. Failures
 * return unchanged and emit no events.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class SendReplyUseCase(
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val eventRepository: EventRepository,
) {
    suspend operator fun invoke(draftItem: Comment.Reply.Draft): OctopusResult<Result, Comment.Reply.CreationError> {
        // The flag is looked up by the parent's id, not the reply's, and is read before sending.
        val isTranslated = translationRepository.isTranslated(draftItem.parentId)
        return when (val result = replyRepository.sendReply(draftItem, isTranslated)) {
            is OctopusResult.Success -> {
                val reply = result.data
                val toast = configRepository.getGamificationToast(Gamification.Action.REPLY)
                // The creation event is emitted before any points event.
                eventRepository.emitEvent(OctopusEvent.ReplyCreated(reply))
                if (toast != null) eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(toast))
                OctopusResult.Success(Result(reply, toast))
            }
            is OctopusResult.Failure -> result
        }
    }

    /**
     * gamificationToast is null when the config returns no toast for the reply action.
     */
    data class Result(
        val reply: Comment.Reply,
        val gamificationToast: Gamification.Toast?
    )
}
