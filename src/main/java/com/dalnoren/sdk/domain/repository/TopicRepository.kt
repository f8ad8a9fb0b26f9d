/*
 * Declares topic access: a suspending fetch, flows of all topics, of sections or of one topic by
 * id, and a follow toggle whose failures are typed as TopicFollowUnfollowError.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface TopicRepository {
    suspend fun fetchTopics()
      : OctopusResult<*, *>

    fun getTopicsFlow(): Flow<List<Topic>>

    fun getSectionsFlow(): Flow<List<Topic.Section>>

    fun getTopicFlow(id: String): Flow<Topic?>

    suspend fun setFollowed(topic: Topic, followed: Boolean)
            : OctopusResult<Unit, TopicFollowUnfollowError>
}
