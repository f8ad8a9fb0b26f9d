/*
 * Room-backed storage for root feeds and their per-feed items. Two upsert adapters write rows, SQL
 * reads turn rows back into entities, and the deletes clear either all root feeds or one feed's
 * items. Writes are suspending calls, while the two list reads are Flows that re-query whenever
 * their table changes. The replace methods wrap the interface's own default bodies in one
 * transaction, so every statement they run commits or rolls back as a unit. In each bind, the
 * column order must match the placeholders in its SQL string.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.entity.FeedItemEntity
import com.dalnoren.sdk.data.local.entity.RootFeedEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FeedDao_Impl(
  __db: RoomDatabase,
) : FeedDao {
  /**
   * Every query method and both upsert adapters run against this database.
   */
  private val db: RoomDatabase

  /**
   * Writes root_feeds rows keyed on id; it is built once in init and reused for every
   * upsertRootFeeds call.
   */
  private val __upsertAdapterOfRootFeedEntity: EntityUpsertAdapter<RootFeedEntity>

  /**
   * Writes feed_items rows keyed on the pair feedId and itemId, so one itemId may appear under
   * many feeds.
   */
  private val __upsertAdapterOfFeedItemEntity: EntityUpsertAdapter<FeedItemEntity>

  init {
    db = __db
      // Upsert = insert, falling back to an update keyed on the primary key on conflict
      this.__upsertAdapterOfRootFeedEntity = EntityUpsertAdapter<RootFeedEntity>(object : EntityInsertAdapter<RootFeedEntity>() {
        // Placeholders 1 to 4 follow the column list, and bind below must fill them in that order.
        protected override fun createQuery(): String = "INSERT INTO `root_feeds` (`id`,`label`,`relatedTopicId`,`position`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: RootFeedEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.label)
          val _tmpRelatedTopicId: String? = entity.relatedTopicId
          // A null relatedTopicId goes through bindNull because bindText takes a non-null String,
          // so null becomes SQL NULL in slot 3.
          if (_tmpRelatedTopicId == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpRelatedTopicId)
          }
          // position is an Int stored as INTEGER, so 7 is bound as 7L; the reads narrow it back
          // with toInt.
          statement.bindLong(4, entity.position.toLong())
        }
      }, object : EntityDeleteOrUpdateAdapter<RootFeedEntity>() {
        // Runs when the insert hits a key conflict; SET rewrites every column, including id, with
        // the entity's values.
        protected override fun createQuery(): String = "UPDATE `root_feeds` SET `id` = ?,`label` = ?,`relatedTopicId` = ?,`position` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: RootFeedEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.label)
          val _tmpRelatedTopicId: String? = entity.relatedTopicId
          if (_tmpRelatedTopicId == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpRelatedTopicId)
          }
          statement.bindLong(4, entity.position.toLong())
          // The fifth slot is the WHERE key, so the row updated is the one whose id equals the
          // entity's own id.
          statement.bindText(5, entity.id)
        }
      })
      this.__upsertAdapterOfFeedItemEntity = EntityUpsertAdapter<FeedItemEntity>(object : EntityInsertAdapter<FeedItemEntity>() {
        // Five placeholders, one per column; featuredChildId is the only nullable one.
        protected override fun createQuery(): String = "INSERT INTO `feed_items` (`feedId`,`itemId`,`updateTimestamp`,`position`,`featuredChildId`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: FeedItemEntity) {
          statement.bindText(1, entity.feedId)
          statement.bindText(2, entity.itemId)
          statement.bindLong(3, entity.updateTimestamp)
          statement.bindLong(4, entity.position.toLong())
          val _tmpFeaturedChildId: String? = entity.featuredChildId
          if (_tmpFeaturedChildId == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpFeaturedChildId)
          }
        }
      }, object : EntityDeleteOrUpdateAdapter<FeedItemEntity>() {
        // Matches the conflicting row by both columns of the composite key, bound in slots 6 and 7
        // after the five SET values.
        protected override fun createQuery(): String = "UPDATE `feed_items` SET `feedId` = ?,`itemId` = ?,`updateTimestamp` = ?,`position` = ?,`featuredChildId` = ? WHERE `feedId` = ? AND `itemId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: FeedItemEntity) {
          statement.bindText(1, entity.feedId)
          statement.bindText(2, entity.itemId)
          statement.bindLong(3, entity.updateTimestamp)
          statement.bindLong(4, entity.position.toLong())
          val _tmpFeaturedChildId: String? = entity.featuredChildId
          if (_tmpFeaturedChildId == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpFeaturedChildId)
          }
          statement.bindText(6, entity.feedId)
          statement.bindText(7, entity.itemId)
        }
      })
  }

  /**
   * Runs the interface's default body inside one suspending transaction, so all its statements
   * commit together or none do.
   */
  public override suspend fun replaceAllRootFeeds(rootFeeds: List<RootFeedEntity>): Unit = performInTransactionSuspending(db) {
    super@FeedDao_Impl.replaceAllRootFeeds(rootFeeds)
  }

  /**
   * Same transactional wrapping as replaceAllRootFeeds, applied to the default body for a single
   * feed.
   */
  public override suspend fun replaceFeedItems(feedId: String, items: List<FeedItemEntity>): Unit = performInTransactionSuspending(db) {
    super@FeedDao_Impl.replaceFeedItems(feedId, items)
  }

  /**
   * The flags are read-only false and in-transaction true, so a list of rows is written
   * atomically.
   */
  public override suspend fun upsertRootFeeds(rootFeeds: List<RootFeedEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfRootFeedEntity.upsert(_connection, rootFeeds)
  }

  public override suspend fun upsertFeedItems(items: List<FeedItemEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfFeedItemEntity.upsert(_connection, items)
  }

  /**
   * Emits on collection and again after each change to root_feeds, each time building a fresh list
   * sorted by position ascending.
   */
  public override fun getAllRootFeeds(): Flow<List<RootFeedEntity>> {
    val _sql: String = "SELECT * FROM root_feeds ORDER BY position ASC"
    return createFlow(db, false, arrayOf("root_feeds")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name on each run, so SELECT * does not rely on column
        // order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfRelatedTopicId: Int = getColumnIndexOrThrow(_stmt, "relatedTopicId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<RootFeedEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RootFeedEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpRelatedTopicId: String?
          if (_stmt.isNull(_columnIndexOfRelatedTopicId)) {
            _tmpRelatedTopicId = null
          } else {
            _tmpRelatedTopicId = _stmt.getText(_columnIndexOfRelatedTopicId)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = RootFeedEntity(_tmpId,_tmpLabel,_tmpRelatedTopicId,_tmpPosition)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Re-queries on any change to feed_items, not only on rows of this feedId, and returns this
   * feed's rows ordered by position.
   */
  public override fun getFeedItems(feedId: String): Flow<List<FeedItemEntity>> {
    val _sql: String = "SELECT * FROM feed_items WHERE feedId = ? ORDER BY position ASC"
    return createFlow(db, false, arrayOf("feed_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // feedId fills the single placeholder at index 1, because SQLite parameters are 1-based.
        _stmt.bindText(_argIndex, feedId)
        val _columnIndexOfFeedId: Int = getColumnIndexOrThrow(_stmt, "feedId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "updateTimestamp")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfFeaturedChildId: Int = getColumnIndexOrThrow(_stmt, "featuredChildId")
        val _result: MutableList<FeedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FeedItemEntity
          val _tmpFeedId: String
          _tmpFeedId = _stmt.getText(_columnIndexOfFeedId)
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpUpdateTimestamp: Long
          _tmpUpdateTimestamp = _stmt.getLong(_columnIndexOfUpdateTimestamp)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpFeaturedChildId: String?
          if (_stmt.isNull(_columnIndexOfFeaturedChildId)) {
            _tmpFeaturedChildId = null
          } else {
            _tmpFeaturedChildId = _stmt.getText(_columnIndexOfFeaturedChildId)
          }
          _item = FeedItemEntity(_tmpFeedId,_tmpItemId,_tmpUpdateTimestamp,_tmpPosition,_tmpFeaturedChildId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read rather than a Flow, with the read-only flag true and no transaction.
   */
  public override suspend fun getAllFeedItemIds(): List<String> {
    val _sql: String = "SELECT DISTINCT itemId FROM feed_items"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query has a single column, hence index 0. DISTINCT collapses an itemId held by
          // several feeds, so item A in feeds F1 and F2 is returned once.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every root feed row without a condition; use closes the statement after its single
   * step.
   */
  public override suspend fun deleteAllRootFeeds(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM root_feeds"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes only this feed's items; other feeds and root_feeds are untouched.
   */
  public override suspend fun deleteFeedItems(feedId: String): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM feed_items WHERE feedId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, feedId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps directly to String, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
