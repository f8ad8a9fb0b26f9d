/*
 * Sends a post draft and, on success, wraps the created post with the gamification toast
 * configured for posting. It emits a post-created event first, then a points-gained event when the
 * toast is non-null. A repository failure is returned as-is with no events.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository

class SendPostUseCase(
    val postRepository: PostRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    data class Result(val post: Post, val gamificationToast: Gamification.Toast?)

    suspend operator fun invoke(draftItem: Post.Draft): OctopusResult<Result, PostCreationError> {
        val result = when (val sendResult = postRepository.sendPost(draftItem)) {
            is OctopusResult.Success -> {
                // Looked up only after the post was accepted; the toast may be null.
                val toast = configRepository.getGamificationToast(Gamification.Action.POST)
                OctopusResult.Success(Result(sendResult.data, toast))
            }
            is OctopusResult.Failure -> sendResult
        }

        if (result is OctopusResult.Success) {
            val (post, toast) = result.data
            eventRepository.emitEvent(OctopusEvent.PostCreated(post))
            // Runs after the post-created event, so the points event always follows it.
            toast?.let { eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(it)) }
        }

        return result
    }
}
