/*
 * Caches the root feed list and the items of each feed. Each replace method deletes and then
 * inserts inside one transaction, so a failed insert leaves the old rows in place.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalnoren.sdk.data.local.entity.FeedItemEntity
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedDao {
    @Query("SELECT * FROM root_feeds")
    fun getAllRootFeeds(): Flow<List<RootFeedEntity>>

    @Query("SELECT * FROM feed_items WHERE feedId = :feedId")
    fun getFeedItems(feedId: String): Flow<List<FeedItemEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRootFeeds(rootFeeds: List<RootFeedEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFeedItems(items: List<FeedItemEntity>)

    @Query("DELETE FROM feed_items WHERE feedId = :feedId")
    suspend fun deleteFeedItems(feedId: String)

    @Query("DELETE FROM root_feeds")
    suspend fun deleteAllRootFeeds()

    /**
     * DISTINCT returns an item that appears in several feeds only once.
     */
    @Query("SELECT DISTINCT itemId FROM feed_items")
    suspend fun getAllFeedItemIds(): List<String>

    @Transaction
    suspend fun replaceAllRootFeeds(rootFeeds: List<RootFeedEntity>) {
        // Any root feed missing from the new list is gone after this call. An empty list leaves
        // the table empty.
        deleteAllRootFeeds()
        upsertRootFeeds(rootFeeds)
    }

    @Transaction
    suspend fun replaceFeedItems(feedId: String, items: List<FeedItemEntity>) {
        // Only the rows of this feedId are cleared, and other feeds keep their items. An empty
        // list empties this one feed.
        deleteFeedItems(feedId)
        upsertFeedItems(items)
    }
}
