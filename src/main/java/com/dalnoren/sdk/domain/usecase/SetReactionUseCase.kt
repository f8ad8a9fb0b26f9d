/*
 * Sets, changes or clears the current user's reaction on a post, comment or reply, then reports
 * the change. Each call picks the repository that matches the item's type, passing whether the
 * item is currently translated. On success it works out whether a gamification toast applies,
 * emits a reaction-modified event and then possibly a points gained or removed event, and returns
 * both. A failure is passed back unchanged and emits nothing.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

/**
 * Holds only its repositories; each call works from its arguments and what those repositories
 * return.
 */
class SetReactionUseCase(
    val postRepository: PostRepository,
    val commentRepository: CommentRepository,
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository
) {

    /**
     * A null reactionKind is forwarded to the repository like any other value, so it never yields
     * a toast and can lead to a points-removed event.
     */
    suspend operator fun invoke(
        item: OctopusItem,
        reactionKind: OctopusItem.Reaction.Kind?
    ): OctopusResult<Result, ServerError> {
        // Any item that is not a Post, Comment or Comment.Reply throws a plain Exception before
        // any repository is called.
        val result = when (item) {
            is Post -> {
                // Each branch reads the translation state first and hands that flag to the
                // matching repository together with the reaction kind.
                val isTranslated = translationRepository.isTranslated(item)
                postRepository.setReaction(item, reactionKind, isTranslated)
            }
            is Comment -> {
                val isTranslated = translationRepository.isTranslated(item)
                commentRepository.setReaction(item, reactionKind, isTranslated)
            }
            is Comment.Reply -> {
                val isTranslated = translationRepository.isTranslated(item)
                replyRepository.setReaction(item, reactionKind, isTranslated)
            }
            else -> throw Exception()
        }
        return when (result) {
            is OctopusResult.Success -> {
                val reaction = result.data
                // Points are only offered when a reaction is added where there was none
                val toast = if (item.userReaction == null && reactionKind != null) {
                    configRepository.getGamificationPoints(Gamification.Action.REACTION)?.let {
                        Gamification.Toast(Gamification.Action.REACTION, it)
                    }
                } else null
                // Because `also` runs first, every event is emitted before the caller receives the
                // result.
                OctopusResult.Success(Result(reaction, toast)).also {
                    handleReactionModified(
                        item = item,
                        result = Result(reaction, toast)
                    )
                }
            }
            is OctopusResult.Failure -> result
        }
    }

    // Emits the reaction change, then the matching gained or removed gamification points event
    private suspend fun handleReactionModified(
        item: OctopusItem,
        result: Result
    ) {
        eventRepository.emitEvent(
            OctopusEvent.ReactionModified(
                item = item,
                reaction = result.reaction
            )
        )
        // Here item.userReaction is still the reaction from before this call, so this branch means
        // a reaction was added where none existed and the toast was granted.
        if (
            result.gamificationToast != null &&
            item.userReaction == null &&
            result.reaction != null
        ) {
            eventRepository.emitEvent(
                OctopusEvent.GamificationPointsGained(
                    toast = result.gamificationToast
                )
            )
        } else if (item.userReaction != null && result.reaction == null) {
            // Removing an existing reaction emits nothing when config has no REACTION entry or its
            // value is zero or below.
            configRepository.getGamificationPoints(Gamification.Action.REACTION)?.value?.takeIf {
                it > 0
            }?.let {
                eventRepository.emitEvent(
                    OctopusEvent.GamificationPointsRemoved(
                        points = it,
                        action = Gamification.Action.REACTION
                    )
                )
            }
        }
    }

    /**
     * reaction is what the repository returned; gamificationToast is null whenever no points
     * apply.
     */
    data class Result(val reaction: OctopusItem.Reaction?, val gamificationToast: Gamification.Toast?)

}
