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

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity.FollowStatus

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class TopicDao_Impl(
  __db: RoomDatabase,
) : TopicDao {
  private val __db: RoomDatabase

  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  private val __upsertAdapterOfTopicEntity: EntityUpsertAdapter<TopicEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfTopicEntity = EntityUpsertAdapter<TopicEntity>(object : EntityInsertAdapter<TopicEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `topics` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        statement.bindText(6, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        statement.bindText(8, __FollowStatus_enumToString(entity.followStatus))
        statement.bindText(9, __converters.fromStringList(entity.sectionIds))
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(10, __Value_enumToString(_tmpStatus.value))
        statement.bindText(11, __converters.fromReasonEntityList(_tmpStatus.reasons))
        val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
        val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAscendingId)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<TopicEntity>() {
      protected override fun createQuery(): String = "UPDATE `topics` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`name` = ?,`description` = ?,`follow_status` = ?,`sectionIds` = ?,`status_value` = ?,`status_reasons` = ?,`post_feeds_descendingId` = ?,`post_feeds_ascendingId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        statement.bindText(6, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        statement.bindText(8, __FollowStatus_enumToString(entity.followStatus))
        statement.bindText(9, __converters.fromStringList(entity.sectionIds))
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(10, __Value_enumToString(_tmpStatus.value))
        statement.bindText(11, __converters.fromReasonEntityList(_tmpStatus.reasons))
        val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
        val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAscendingId)
        }
        statement.bindText(14, entity.id)
      }
    })
  }

  public override suspend fun replaceAllTopics(topics: List<TopicEntity>): Unit = performInTransactionSuspending(__db) {
    super@TopicDao_Impl.replaceAllTopics(topics)
  }

  public override suspend fun upsertTopics(topics: List<TopicEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTopicEntity.upsert(_connection, topics)
  }

  public override fun getAllTopics(): Flow<List<TopicEntity>> {
    val _sql: String = "SELECT * FROM topics"
    return createFlow(__db, false, arrayOf("topics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfFollowStatus: Int = getColumnIndexOrThrow(_stmt, "follow_status")
        val _columnIndexOfSectionIds: Int = getColumnIndexOrThrow(_stmt, "sectionIds")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfPostsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt, "post_feeds_descendingId")
        val _columnIndexOfPostsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt, "post_feeds_ascendingId")
        val _result: MutableList<TopicEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TopicEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpFollowStatus: TopicEntity.FollowStatus
          _tmpFollowStatus = __FollowStatus_stringToEnum(_stmt.getText(_columnIndexOfFollowStatus))
          val _tmpSectionIds: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSectionIds)
          _tmpSectionIds = __converters.toStringList(_tmp)
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_1)
          _tmpStatus = StatusEntity(_tmpValue, _tmpReasons)
          val _tmpPostsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfPostsFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfPostsFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfPostsFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfPostsFeedsAscendingId)
          }
          _tmpPostsFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          _item = TopicEntity(
              id = _tmpId,
              parentId = _tmpParentId,
              createdAt = _tmpCreatedAt,
              updatedAt = _tmpUpdatedAt,
              localeLanguage = _tmpLocaleLanguage,
              status = _tmpStatus,
              name = _tmpName,
              description = _tmpDescription,
              followStatus = _tmpFollowStatus,
              postsFeeds = _tmpPostsFeeds,
              sectionIds = _tmpSectionIds,
            )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllTopics(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM topics"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun resetUpdatedAt(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE topics SET updatedAt = 0"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun updateFollowStatus(topicId: String, followStatus: FollowStatus):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE topics SET follow_status = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __FollowStatus_enumToString(followStatus))
      _argIndex = 2
      _stmt.bindText(_argIndex, topicId)
      _stmt.step()
    }
  }

  private fun __FollowStatus_enumToString(_value: FollowStatus): String = when (_value) {
    FollowStatus.NOT_FOLLOWED -> "NOT_FOLLOWED"
    FollowStatus.FOLLOWED -> "FOLLOWED"
    FollowStatus.FORCE_FOLLOWED -> "FORCE_FOLLOWED"
    FollowStatus.NOT_FOLLOWABLE -> "NOT_FOLLOWABLE"
  }

  private fun __Value_enumToString(_value: StatusEntity.Value): String = when (_value) {
    StatusEntity.Value.UNKNOWN -> "UNKNOWN"
    StatusEntity.Value.PUBLISHED -> "PUBLISHED"
    StatusEntity.Value.MODERATED -> "MODERATED"
  }

  private fun __FollowStatus_stringToEnum(_value: String): FollowStatus = when (_value) {
    "NOT_FOLLOWED" -> FollowStatus.NOT_FOLLOWED
    "NOT_FOLLOWABLE" -> FollowStatus.NOT_FOLLOWABLE
    "FORCE_FOLLOWED" -> FollowStatus.FORCE_FOLLOWED
    "FOLLOWED" -> FollowStatus.FOLLOWED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __Value_stringToEnum(_value: String): StatusEntity.Value = when (_value) {
    "PUBLISHED" -> StatusEntity.Value.PUBLISHED
    "UNKNOWN" -> StatusEntity.Value.UNKNOWN
    "MODERATED" -> StatusEntity.Value.MODERATED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
