/*
 * Reads and writes the posts table, plus comments stored alongside posts. Every read returns
 * PostWithTopicEntity under @Transaction, so a post and its related rows load as one consistent
 * snapshot, and Flow reads re-emit when the tables change. Default methods bundle writes into one
 * transaction, so a failure rolls all of them back.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface PostDao {

    @Transaction
    @Query("SELECT * FROM posts WHERE id = :id LIMIT 1")
    suspend fun getPost(id: String): PostWithTopicEntity?

    @Transaction
    @Query("""
        SELECT * FROM posts
        WHERE parentId = :topicId
        ORDER BY updatedAt DESC
    """)
    /**
     * Newest first; rows with equal updatedAt come back in no defined order.
     */
    fun getPostsByTopic(
        topicId: String
    ): Flow<List<PostWithTopicEntity>>

    @Transaction
    @Query("SELECT * FROM posts ORDER BY updatedAt DESC")
    fun getAllPosts(): Flow<List<PostWithTopicEntity>>

    @Transaction
    @Query("SELECT * FROM posts WHERE id = :id LIMIT 1")
    fun getPostFlow(id: String): Flow<PostWithTopicEntity?>

    @Transaction
    @Query("SELECT * FROM posts WHERE client_object_id = :clientObjectId LIMIT 1")
    fun getPostByClientObject(clientObjectId: String): Flow<PostWithTopicEntity?>

    @Transaction
    @Query("SELECT * FROM posts WHERE id IN (:ids)")
    fun getPostsByIds(ids: List<String>): Flow<List<PostWithTopicEntity>>

    /**
     * REPLACE removes any row with the same key and inserts the new one, so no old column value
     * survives.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPost(post: PostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPosts(posts: List<PostEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComments(comments: List<CommentEntity>)

    @Transaction
    suspend fun replaceAllPosts(posts: List<PostEntity>) {
        // Runs inside one transaction: if upsertPosts throws, the deleted rows are restored.
        deleteAllPosts()
        upsertPosts(posts)
    }

    /**
     * Keeps only the listed ids and returns how many rows were removed.
     */
    @Query("DELETE FROM posts WHERE id NOT IN (:ids)")
    suspend fun deletePostsNotIn(ids: List<String>): Int

    @Query("DELETE FROM posts WHERE id = :id")
    suspend fun deletePost(id: String)

    @Query("DELETE FROM posts")
    suspend fun deleteAllPosts()

    /**
     * Writes only the columns CountersUpdate declares, matched by primary key; ids with no row are
     * skipped.
     */
    @Update(entity = PostEntity::class)
    suspend fun updatePostCounters(counters: PostEntity.CountersUpdate)

    @Update(entity = PostEntity::class)
    suspend fun updatePostsCounters(counters: List<PostEntity.CountersUpdate>)

    @Update(entity = CommentEntity::class)
    suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>)

    @Transaction
    suspend fun upsertPostsAndComments(
        posts: List<PostEntity>, 
        comments: List<CommentEntity>
    ) {
        upsertPosts(posts)
        upsertComments(comments)
    }

    @Transaction
    suspend fun updatePostsAndCommentsCounters(
        counters: List<PostEntity.CountersUpdate>, 
        commentsCounters: List<CommentEntity.CountersEntity.Update>
    ) {
        updatePostsCounters(counters)
        updateCommentsCounters(commentsCounters)
    }

    /**
     * Zeroes updatedAt on every post, so the updatedAt DESC lists lose their ordering.
     */
    @Query("UPDATE posts SET updatedAt = 0")
    suspend fun resetUpdatedAt()
}
