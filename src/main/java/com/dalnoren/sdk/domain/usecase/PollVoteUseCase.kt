/*
 * Casts a poll vote and, on success, pairs the updated post with the gamification toast configured
 * for the vote action. It then emits a PollVote event and, only when a toast exists, a
 * GamificationPointsGained event. A failure is returned at once and no events are emitted.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class PollVoteUseCase(val postRepository: PostRepository, val translationRepository: TranslationRepository, val configRepository: CommunityConfigRepository, val eventRepository: EventRepository) {

    suspend operator fun invoke(post: Post, answer: Post.Poll.Answer) : OctopusResult<Pair<Post, Gamification.Toast?>, PollVoteError> {
        // The post's current translation state is passed to the vote call.
        var translate = translationRepository.isTranslated(post)
        val result = postRepository.pollVote(post, answer, translate)

        val updatedPost = when (result) {
            is OctopusResult.Success -> {
                val post = result.data
                val toastTemplate = configRepository.getGamificationToast(Gamification.Action.VOTE)
                OctopusResult.Success(Pair(post, toastTemplate))
            }
            is OctopusResult.Failure -> return result
        }

        // This `post` shadows the parameter and holds the updated post from the repository, so the
        // event below uses its id.
        val (post, toastTemplate) = updatedPost.data

        eventRepository.emitEvent(OctopusEvent.PollVote(post.id, answer.id))

        if (toastTemplate != null) {
            eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(toastTemplate))
        }

        return updatedPost
    }

}
