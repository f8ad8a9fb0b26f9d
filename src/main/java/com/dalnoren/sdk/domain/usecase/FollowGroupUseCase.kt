/*
 * Sets whether the user follows a topic and, only when the repository call succeeds, emits a
 * GroupFollowingChanged event with the topic id and the new state. The repository result is always
 * returned unchanged.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.TopicFollowUnfollowError
import com.dalnoren.sdk.domain.repository.TopicRepository

class FollowGroupUseCase(
    private val topicRepository: TopicRepository,
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(topic: Topic, follow: Boolean): OctopusResult<Unit, TopicFollowUnfollowError> =
        when (val result = topicRepository.setFollowed(
            topic = topic,
            followed = follow
        )) {
            is OctopusResult.Success -> {
                // The event is sent only after the update succeeds, so listeners never hear of a
                // follow change that failed.
                eventRepository.emitEvent(OctopusEvent.GroupFollowingChanged(topic.id, follow))
                result
            }

            else -> {
                result
            }
        }

}
