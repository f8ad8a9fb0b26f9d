/*
 * Room's implementation of SectionDao over the sections table, holding the database and one upsert
 * adapter built in init. Writes go through performSuspending on a writer connection inside a
 * transaction, getAllSections returns a Flow that reruns its query whenever the sections table
 * changes, and replaceAllSections runs the interface's own default body inside a single
 * transaction.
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

import com.dalnoren.sdk.data.local.entity.SectionEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SectionDao_Impl(
  __db: RoomDatabase,
) : SectionDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSectionEntity: EntityUpsertAdapter<SectionEntity>

  init {
    this.__db = __db
    // Room's upsert first runs the INSERT, and when it fails on a unique conflict it runs the
    // UPDATE keyed by id instead, so an existing section has its label replaced rather than
    // raising an error.
    this.__upsertAdapterOfSectionEntity = EntityUpsertAdapter<SectionEntity>(object : EntityInsertAdapter<SectionEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `sections` (`id`,`label`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.label)
      }
    }, object : EntityDeleteOrUpdateAdapter<SectionEntity>() {
      protected override fun createQuery(): String = "UPDATE `sections` SET `id` = ?,`label` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.label)
        // The third parameter is the WHERE id, so a row is matched by the id it already has.
        statement.bindText(3, entity.id)
      }
    })
  }

  public override suspend fun replaceAllSections(sections: List<SectionEntity>): Unit = performInTransactionSuspending(__db) {
    // Wrapping the interface's default body in one transaction makes every DAO call in that body
    // commit or roll back together.
    super@SectionDao_Impl.replaceAllSections(sections)
  }

  public override suspend fun upsertSections(sections: List<SectionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSectionEntity.upsert(_connection, sections)
  }

  public override fun getAllSections(): Flow<List<SectionEntity>> {
    val _sql: String = "SELECT * FROM sections"
    // inTransaction is false, and the listed table name is what triggers a new emission after
    // writes.
    return createFlow(__db, false, arrayOf("sections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column index is looked up by name and throws if the result has no such column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _result: MutableList<SectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          _item = SectionEntity(_tmpId,_tmpLabel)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllSections(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM sections"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
