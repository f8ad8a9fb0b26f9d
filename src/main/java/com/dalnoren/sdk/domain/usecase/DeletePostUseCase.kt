/*
 * Deletes a post through the post repository and, only on Success, emits PostDeleted and then, if
 * the configured POST points are positive, GamificationPointsRemoved.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PostRepository

class DeletePostUseCase(
    val postRepository: PostRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    suspend operator fun invoke(post: Post): OctopusResult<*, *> {
        val response = postRepository.deletePost(post)
        if (response is OctopusResult.Success) {
            // PostDeleted is always emitted before the points event, so listeners see the deletion
            // first.
            eventRepository.emitEvent(OctopusEvent.PostDeleted(post))

            // Points that are missing or not above zero emit nothing; for example, a value of 10
            // emits GamificationPointsRemoved(10, POST).
            configRepository.getGamificationPoints(Gamification.Action.POST)
                ?.value
                ?.takeIf { it > 0 }
                ?.let { points ->
                    eventRepository.emitEvent(
                        OctopusEvent.GamificationPointsRemoved(points, Gamification.Action.POST)
                    )
                }
        }
        // Any non-Success result is returned unchanged, and no event is emitted for it.
        return response
    }
}
