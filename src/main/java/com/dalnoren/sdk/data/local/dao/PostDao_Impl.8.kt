package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity.FollowStatus
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
public class PostDao_Impl(
  __db: RoomDatabase,
  private val __converters: OctopusDatabase.Converters,
) : PostDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  override suspend fun deletePost(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM posts WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id is bound as text; a missing id deletes nothing and raises no error.
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  override suspend fun deleteAllPosts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM posts"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Posts whose client_object_id is set are always kept, whatever ids holds. With an empty list,
   * SQLite reads NOT IN () as true, so every post without a client_object_id is deleted.
   */
  override suspend fun deletePostsNotIn(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND client_object_id IS NULL")
    val _sql: String = _stringBuilder.toString()
    // Runs as a write inside a transaction; the SQL is built beforehand because the placeholder
    // count depends only on ids.size.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the first id binds at index 1.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Returns the rows removed by this DELETE, read from the same connection before it is
        // released.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun resetUpdatedAt() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE posts SET updatedAt = 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * These strings must stay identical to the ones __Value_stringToEnum accepts, or stored rows
   * will not read back.
   */
  private fun __Value_enumToString(_value: StatusEntity.Value): String {
    val _tmp: String = when (_value) {
      StatusEntity.Value.UNKNOWN -> "UNKNOWN"
      StatusEntity.Value.PUBLISHED -> "PUBLISHED"
      StatusEntity.Value.MODERATED -> "MODERATED"
    }
    return _tmp
  }

  /**
   * Strings must match the enum names exactly, and matching is case-sensitive.
   */
  private fun __FollowStatus_stringToEnum(_value: String): FollowStatus = when (_value) {
    "NOT_FOLLOWED" -> FollowStatus.NOT_FOLLOWED

    "NOT_FOLLOWABLE" -> FollowStatus.NOT_FOLLOWABLE

    "FORCE_FOLLOWED" -> FollowStatus.FORCE_FOLLOWED

    "FOLLOWED" -> FollowStatus.FOLLOWED

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  private fun __Value_stringToEnum(_value: String): StatusEntity.Value = when (_value) {
    "PUBLISHED" -> StatusEntity.Value.PUBLISHED

    "UNKNOWN" -> StatusEntity.Value.UNKNOWN

    "MODERATED" -> StatusEntity.Value.MODERATED

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  private fun __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection: SQLiteConnection, _map: ArrayMap<String, TopicEntity?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under the bound-parameter limit
    if (_map.size > 999) {
      // Splits the keys into chunks of at most 999 and recurses on each, filling the same map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId` FROM `topics` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size) {
      val _item: String = _map.keyAt(i)
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // If the id column is absent, no value is filled in; the finally block still closes the
      // statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only keys that were asked for are filled. A key with no matching topic keeps its
        // existing value, which is null when the caller seeded it that way.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: TopicEntity
          val _tmpId: String
          // Column positions 0 to 12 follow the SELECT list order, so reordering that list means
          // renumbering every getter here.
          _tmpId = _stmt.getText(0)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(2)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(3)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(4)
          val _tmpName: String
          _tmpName = _stmt.getText(5)
          val _tmpDescription: String?
          if (_stmt.isNull(6)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(6)
          }
          val _tmpFollowStatus: FollowStatus
          // An unknown stored follow status throws, which aborts the whole fetch rather than
          // skipping one topic.
          _tmpFollowStatus = __FollowStatus_stringToEnum(_stmt.getText(7))
          val _tmpSectionIds: List<String>
          val _tmp: String
          _tmp = _stmt.getText(8)
          _tmpSectionIds = __converters.toStringList(_tmp)
          val _tmpStatus_Value: StatusEntity.Value
          _tmpStatus_Value = __Value_stringToEnum(_stmt.getText(9))
          val _tmpStatus_Reasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(10)
          _tmpStatus_Reasons = __converters.toReasonEntityList(_tmp_1)
          val _tmpStatus: StatusEntity
          _tmpStatus = StatusEntity(_tmpStatus_Value,_tmpStatus_Reasons)
          val _tmpPostFeeds_DescendingId: String?
          if (_stmt.isNull(11)) {
            _tmpPostFeeds_DescendingId = null
          } else {
            _tmpPostFeeds_DescendingId = _stmt.getText(11)
          }
          val _tmpPostFeeds_AscendingId: String?
          if (_stmt.isNull(12)) {
            _tmpPostFeeds_AscendingId = null
          } else {
            _tmpPostFeeds_AscendingId = _stmt.getText(12)
          }
          val _tmpPostFeeds: FeedsEntity
          _tmpPostFeeds = FeedsEntity(_tmpPostFeeds_DescendingId, _tmpPostFeeds_AscendingId)
          _tmpRelation =
              TopicEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpName,_tmpDescription,_tmpFollowStatus,_tmpPostFeeds,_tmpSectionIds)
          _map[_tmpKey] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
