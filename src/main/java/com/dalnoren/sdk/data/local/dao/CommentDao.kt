/*
 * Room DAO for comments and their replies. Reads return Flows that re-emit when the queried tables
 * change. Writes use REPLACE inserts or partial updates keyed by primary key. Default methods
 * marked @Transaction pair two writes so that both are committed or neither is.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentDao {
    /**
     * Emits null while no comment has this id, and emits again after each change to the tables it
     * reads.
     */
    @Transaction
    @Query("SELECT * FROM comments WHERE id = :id")
    fun getComment(id: String): Flow<CommentWithPostEntity?>

    /**
     * With REPLACE, a row whose key already exists is deleted and the new row is inserted in its
     * place, so no column keeps its old value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComment(comment: CommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComments(comments: List<CommentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertReplies(replies: List<ReplyEntity>)

    /**
     * Upserts the comments first, then the replies.
     */
    @Transaction
    suspend fun upsertCommentsAndReplies(
        comments: List<CommentEntity>,
        replies: List<ReplyEntity>
    ) {
        // Both calls share one transaction, so a failure while upserting replies also rolls back
        // the comment upsert.
        upsertComments(comments)
        upsertReplies(replies)
    }

    /**
     * Keeps only the listed ids and returns how many rows were removed. For example, ids ["a",
     * "b"] deletes every other comment. In SQLite an empty list makes NOT IN true for every row,
     * so every comment is deleted.
     */
    @Query("DELETE FROM comments WHERE id NOT IN (:ids)")
    suspend fun deleteCommentsNotIn(ids: List<String>): Int

    @Query("DELETE FROM comments WHERE id = :id")
    suspend fun deleteComment(id: String)

    @Transaction
    @Query("SELECT * FROM comments WHERE id IN (:ids)")
    fun getCommentsByIds(ids: List<String>): Flow<List<CommentWithPostEntity>>

    /**
     * Room finds the row by the primary key in the partial object and writes only that object's
     * columns. If no row matches, nothing changes.
     */
    @Update(entity = CommentEntity::class)
    suspend fun updateCommentCounters(counters: CommentEntity.CountersEntity.Update)

    /**
     * Batch-updates comment counters.
     */
    @Update(entity = CommentEntity::class)
    suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>)

    /**
     * Batch-updates reply counters.
     */
    @Update(entity = ReplyEntity::class)
    suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>)

    /**
     * Updates the comment counters first, then the reply counters.
     */
    @Transaction
    suspend fun updateCommentsAndRepliesCounters(
        counters: List<CommentEntity.CountersEntity.Update>,
        repliesCounters: List<ReplyEntity.CountersEntity.Update>
    ) {
        updateCommentsCounters(counters)
        updateRepliesCounters(repliesCounters)
    }

    /**
     * Only positive values are changed, and each becomes 0. Rows with 0 or a negative value keep
     * it.
     */
    @Query("UPDATE comments SET updatedAt = 0 WHERE updatedAt > 0")
    suspend fun resetUpdatedAt()
}
