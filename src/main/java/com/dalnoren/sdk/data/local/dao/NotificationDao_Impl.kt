package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase.Converters
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import com.dalnoren.sdk.data.local.entity.NotificationEntity.ActionEntity
import com.dalnoren.sdk.data.local.entity.NotificationEntity.ActionEntity.ItemType

import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfNotificationEntity: EntityUpsertAdapter<NotificationEntity>

  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__upsertAdapterOfNotificationEntity = EntityUpsertAdapter<NotificationEntity>(object : EntityInsertAdapter<NotificationEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `notifications` (`id`,`updatedAt`,`authors`,`text`,`isRead`,`action_itemType`,`action_itemId`,`action_parentId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.updatedAt)
        statement.bindText(3, __converters.fromMinimalProfileEntityList(entity.authors))
        statement.bindText(4, entity.text)
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpAction: ActionEntity? = entity.action
        if (_tmpAction != null) {
          statement.bindText(6, __ItemType_enumToString(_tmpAction.itemType))
          statement.bindText(7, _tmpAction.itemId)
          val _tmpParentId: String? = _tmpAction.parentId
          if (_tmpParentId == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpParentId)
          }
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<NotificationEntity>() {
      protected override fun createQuery(): String = "UPDATE `notifications` SET `id` = ?,`updatedAt` = ?,`authors` = ?,`text` = ?,`isRead` = ?,`action_itemType` = ?,`action_itemId` = ?,`action_parentId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.updatedAt)
        statement.bindText(3, __converters.fromMinimalProfileEntityList(entity.authors))
        statement.bindText(4, entity.text)
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpAction: ActionEntity? = entity.action
        if (_tmpAction != null) {
          statement.bindText(6, __ItemType_enumToString(_tmpAction.itemType))
          statement.bindText(7, _tmpAction.itemId)
          val _tmpParentId: String? = _tmpAction.parentId
          if (_tmpParentId == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpParentId)
          }
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
        }
        statement.bindText(9, entity.id)
      }
    })
  }

  public override suspend fun replaceAllNotifications(notifications: List<NotificationEntity>): Unit = performInTransactionSuspending(__db) {
    super@NotificationDao_Impl.replaceAllNotifications(notifications)
  }

  public override suspend fun upsertNotifications(notifications: List<NotificationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfNotificationEntity.upsert(_connection, notifications)
  }

  public override fun getAllNotifications(): Flow<List<NotificationEntity>> {
    val _sql: String = "SELECT * FROM notifications ORDER BY updatedAt DESC"
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action_itemType")
        val _columnIndexOfActionItemId: Int = getColumnIndexOrThrow(_stmt, "action_itemId")
        val _columnIndexOfActionParentId: Int = getColumnIndexOrThrow(_stmt, "action_parentId")
        val _result: MutableList<NotificationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NotificationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpAuthors: List<MinimalProfileEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __converters.toMinimalProfileEntityList(_tmp)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpAction: ActionEntity?
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfActionItemId) && _stmt.isNull(_columnIndexOfActionParentId)) {
            _tmpAction = null
          } else {
            val _tmpItemType: ItemType
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfAction)
            _tmpItemType = __ItemType_stringToEnum(_tmp_2)
            val _tmpItemId: String
            _tmpItemId = _stmt.getText(_columnIndexOfActionItemId)
            val _tmpParentId: String?
            if (_stmt.isNull(_columnIndexOfActionParentId)) {
              _tmpParentId = null
            } else {
              _tmpParentId = _stmt.getText(_columnIndexOfActionParentId)
            }
            _tmpAction = ActionEntity(_tmpItemType, _tmpItemId, _tmpParentId)
          }
          _item = NotificationEntity(_tmpId, _tmpUpdatedAt, _tmpAuthors, _tmpText, _tmpAction, _tmpIsRead)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllNotifications(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM notifications"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE notifications SET isRead = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isRead) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __ItemType_enumToString(_value: ItemType): String = when (_value) {
    ItemType.POST -> "POST"
    ItemType.COMMENT -> "COMMENT"
    ItemType.REPLY -> "REPLY"
  }

  private fun __ItemType_stringToEnum(_value: String): ItemType = when (_value) {
    "POST" -> ItemType.POST
    "COMMENT" -> ItemType.COMMENT
    "REPLY" -> ItemType.REPLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
