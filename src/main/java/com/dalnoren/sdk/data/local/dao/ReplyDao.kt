/*
 * Room DAO for replies: both reads return Flows that re-emit on table changes, each row loaded as
 * a ReplyWithCommentEntity, while the suspend writes upsert, delete, zero updatedAt or patch
 * counters.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for reply operations
 */
@Dao
interface ReplyDao {
    @Transaction
    @Query("SELECT * FROM replies WHERE id = :id")
    fun getReply(id: String): Flow<ReplyWithCommentEntity?>

    @Transaction
    @Query("SELECT * FROM replies WHERE id IN (:ids)")
    fun getRepliesByIds(ids: List<String>): Flow<List<ReplyWithCommentEntity?>>

    @Upsert
    suspend fun upsertReply(reply: ReplyEntity)

    @Upsert
    suspend fun upsertReplies(replies: List<ReplyEntity>)

    @Query("UPDATE replies SET updatedAt = 0")
    suspend fun resetUpdatedAt()

    /**
     * Keeps only the rows whose id is in ids and returns how many were deleted; an empty list
     * matches no id, so every reply is removed.
     */
    @Query("DELETE FROM replies WHERE id NOT IN (:ids)")
    suspend fun deleteRepliesNotIn(ids: List<String>): Int

    @Query("DELETE FROM replies WHERE id = :id")
    suspend fun deleteReply(id: String)

    /**
     * Writes only the Update class's columns to the row matching its key; keys with no row are
     * skipped.
     */
    @Update(entity = ReplyEntity::class)
    suspend fun updateReplyCounters(counters: ReplyEntity.CountersEntity.Update)

    @Update(entity = ReplyEntity::class)
    suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>)
}
