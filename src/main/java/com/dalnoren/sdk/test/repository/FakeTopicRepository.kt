/*
 * Holds topics and sections in memory for tests, in state flows seeded from the mock data. The
 * flows are read-only views, and fetchTopics returns the current topic list. setFollowed rewrites
 * that list, so observers of every topic flow see the new follow status.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TopicFollowUnfollowError
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.test.mock.MockTopics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class FakeTopicRepository : TopicRepository {

    private val _topics = MutableStateFlow(MockTopics.all)
    private val _sections = MutableStateFlow(MockTopics.sections)

    override fun getTopicsFlow(): Flow<List<Topic>> = _topics.asStateFlow()

    /**
     * Emits null when no topic has this id; map emits again on every list change, even when this
     * topic is unchanged.
     */
    override fun getTopicFlow(id: String): Flow<Topic?> = _topics.map { list ->
        list.firstOrNull { it.id == id }
    }

    override fun getSectionsFlow(): Flow<List<Topic.Section>> = _sections.asStateFlow()

    override suspend fun fetchTopics(): OctopusResult<List<Topic>, Nothing> {
        return OctopusResult.Success(_topics.value)
    }

    override suspend fun setFollowed(topic: Topic, followed: Boolean): OctopusResult<Unit, TopicFollowUnfollowError> {
        // Topics are matched by id only, so the other fields of the passed topic are ignored; an
        // unknown id leaves the list as it is, and the call still returns Success.
        _topics.value = _topics.value.map {
            if (it.id == topic.id) it.copy(followStatus = if (followed) Topic.FollowStatus.Followed else Topic.FollowStatus.NotFollowed) else it
        }
        return OctopusResult.Success(Unit)
    }
}
