/*
 * Room DAO for topics, built like the section DAO with a one-transaction full swap, plus a bulk
 * reset of updatedAt and a single-column follow status update.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.dalnoren.sdk.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for topic operations
 */
@Dao
interface TopicDao {
    @Query("SELECT * FROM topics")
    fun getAllTopics(): Flow<List<TopicEntity>>

    @Upsert
    suspend fun upsertTopics(topics: List<TopicEntity>)

    @Transaction
    suspend fun replaceAllTopics(topics: List<TopicEntity>) {
        deleteAllTopics()
        upsertTopics(topics)
    }

    @Query("DELETE FROM topics")
    suspend fun deleteAllTopics()

    /**
     * Hits every row, not one topic.
     */
    @Query("UPDATE topics SET updatedAt = 0")
    suspend fun resetUpdatedAt()

    /**
     * Changes only follow_status of the row with topicId; an unknown id changes nothing.
     */
    @Query("UPDATE topics SET follow_status = :followStatus WHERE id = :topicId")
    suspend fun updateFollowStatus(topicId: String, followStatus: TopicEntity.FollowStatus)
}
