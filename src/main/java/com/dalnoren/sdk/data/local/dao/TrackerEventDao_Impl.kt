/*
 * Room's implementation of TrackerEventDao over the tracker_events table. init builds a delete
 * adapter and an upsert adapter once; every write runs through performSuspending on a writer
 * connection inside a transaction, and getAllEvents reads on a read-only connection without one.
 * The event's data object crosses the text column only through the shared converters instance,
 * fromEventData when binding and toEventData when reading, while the two session ids are nullable
 * columns bound or read as NULL when absent. Unlike SectionDao there is no Flow, so callers must
 * poll getAllEvents.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TrackerEventDao_Impl(
  __db: RoomDatabase,
) : TrackerEventDao {
  private val __db: RoomDatabase

  /**
   * One converters instance is shared by both bind methods and the read path.
   */
  private val __converters: TrackerEventEntity.Converters = TrackerEventEntity.Converters()

  private val __deleteAdapterOfTrackerEventEntity: EntityDeleteOrUpdateAdapter<TrackerEventEntity>

  private val __upsertAdapterOfTrackerEventEntity: EntityUpsertAdapter<TrackerEventEntity>

  init {
    this.__db = __db
    // Deletes match on id alone; the other fields of the entity play no part.
    this.__deleteAdapterOfTrackerEventEntity = object : EntityDeleteOrUpdateAdapter<TrackerEventEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `tracker_events` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackerEventEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // An id of 0 is bound through nullif as NULL, so SQLite assigns the next AUTOINCREMENT id.
    this.__upsertAdapterOfTrackerEventEntity = EntityUpsertAdapter<TrackerEventEntity>(object : EntityInsertAdapter<TrackerEventEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `tracker_events` (`id`,`timestamp`,`appSessionId`,`octopusSessionId`,`data`) VALUES (nullif(?, 0),?,?,?,?)"

      // With the id of 0 turned into NULL, an insert of a new event does not conflict, so the
      // upsert falls back to the UPDATE only for an event whose nonzero id already has a row.
      protected override fun bind(statement: SQLiteStatement, entity: TrackerEventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        val _tmpAppSessionId: String? = entity.appSessionId
        // A null session id is bound as SQL NULL explicitly, since bindText takes a non-null
        // String.
        if (_tmpAppSessionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppSessionId)
        }
        val _tmpOctopusSessionId: String? = entity.octopusSessionId
        if (_tmpOctopusSessionId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOctopusSessionId)
        }
        // The data object is stored as the text that fromEventData produces.
        statement.bindText(5, __converters.fromEventData(entity.data))
      }
    }, object : EntityDeleteOrUpdateAdapter<TrackerEventEntity>() {
      protected override fun createQuery(): String = "UPDATE `tracker_events` SET `id` = ?,`timestamp` = ?,`appSessionId` = ?,`octopusSessionId` = ?,`data` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackerEventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        val _tmpAppSessionId: String? = entity.appSessionId
        if (_tmpAppSessionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppSessionId)
        }
        val _tmpOctopusSessionId: String? = entity.octopusSessionId
        if (_tmpOctopusSessionId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOctopusSessionId)
        }
        statement.bindText(5, __converters.fromEventData(entity.data))
        // The sixth parameter is the WHERE id, so the row keeps its own id.
        statement.bindLong(6, entity.id)
      }
    })
  }

  /**
   * A single event and a list share one adapter; the list form runs within the same transaction.
   */
  public override suspend fun upsertEvent(event: TrackerEventEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTrackerEventEntity.upsert(_connection, event)
  }

  public override suspend fun upsertEvents(events: List<TrackerEventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTrackerEventEntity.upsert(_connection, events)
  }

  /**
   * Each event is deleted by its id; an id with no row deletes nothing.
   */
  public override suspend fun deleteEvents(events: List<TrackerEventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTrackerEventEntity.handleMultiple(_connection, events)
  }

  public override suspend fun getAllEvents(): List<TrackerEventEntity> {
    val _sql: String = "SELECT * FROM tracker_events"
    // Read-only and without a transaction, so this takes a reader connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfAppSessionId: Int = getColumnIndexOrThrow(_stmt, "appSessionId")
        val _columnIndexOfOctopusSessionId: Int = getColumnIndexOrThrow(_stmt, "octopusSessionId")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<TrackerEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrackerEventEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpAppSessionId: String?
          if (_stmt.isNull(_columnIndexOfAppSessionId)) {
            _tmpAppSessionId = null
          } else {
            _tmpAppSessionId = _stmt.getText(_columnIndexOfAppSessionId)
          }
          val _tmpOctopusSessionId: String?
          if (_stmt.isNull(_columnIndexOfOctopusSessionId)) {
            _tmpOctopusSessionId = null
          } else {
            _tmpOctopusSessionId = _stmt.getText(_columnIndexOfOctopusSessionId)
          }
          val _tmpData: TrackerEventEntity.Data
          // The text column goes back through toEventData into a Data value.
          _tmpData = __converters.toEventData(_stmt.getText(_columnIndexOfData))
          _item = TrackerEventEntity(_tmpId,_tmpTimestamp,_tmpAppSessionId,_tmpOctopusSessionId,_tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement, inside a write transaction.
   */
  public override suspend fun deleteAllEvents(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM tracker_events"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
