/*
 * Persists and reads user configuration in the `user_configs` table through Room. Writes go
 * through an upsert adapter built in `init`: it pairs an INSERT with an UPDATE keyed by `id`.
 * Reads run `SELECT *` and map at most one row, either once from a suspending call or repeatedly
 * through a Flow. Both read paths use the same column mapping. Booleans are stored as integers
 * 0/1, and a missing message is stored as SQL NULL.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.entity.UserConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UserConfigDao_Impl(
  __db: RoomDatabase,
) : UserConfigDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfUserConfigEntity: EntityUpsertAdapter<UserConfigEntity>
  init {
    this.__db = __db
    // Room's upsert adapter tries the INSERT first and runs the UPDATE only when the insert hits a
    // primary-key conflict, so repeated saves with one `id` keep a single row.
    this.__upsertAdapterOfUserConfigEntity = EntityUpsertAdapter<UserConfigEntity>(object :
        EntityInsertAdapter<UserConfigEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `user_configs` (`id`,`canAccessCommunity`,`accessDeniedMessage`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0, which the read side
        // turns back into a boolean with `!= 0`.
        val _tmp: Int = if (entity.canAccessCommunity) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpAccessDeniedMessage: String? = entity.accessDeniedMessage
        // `bindText` takes a non-null String, so a null message must be bound explicitly as SQL
        // NULL.
        if (_tmpAccessDeniedMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAccessDeniedMessage)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<UserConfigEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `user_configs` SET `id` = ?,`canAccessCommunity` = ?,`accessDeniedMessage` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.canAccessCommunity) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpAccessDeniedMessage: String? = entity.accessDeniedMessage
        if (_tmpAccessDeniedMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAccessDeniedMessage)
        }
        // The fourth placeholder is the WHERE `id`, so the update rewrites the row whose key
        // equals the entity's own `id`.
        statement.bindLong(4, entity.id.toLong())
      }
    })
  }

  public override suspend fun upsertUserConfig(config: UserConfigEntity) {
    // The flags open a writable connection (read-only false) inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfUserConfigEntity.upsert(_connection, config)
    }
  }

  public override suspend fun getUserConfig(): UserConfigEntity? {
    // The query has no WHERE or LIMIT. If the table holds several rows, only the first one stepped
    // is returned, in no guaranteed order.
    val _sql: String = "SELECT * FROM user_configs"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the column order of `SELECT *` does not matter. A missing
        // column throws instead of misreading data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCanAccessCommunity: Int = getColumnIndexOrThrow(_stmt, "canAccessCommunity")
        val _columnIndexOfAccessDeniedMessage: Int = getColumnIndexOrThrow(_stmt, "accessDeniedMessage")
        val _result: UserConfigEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCanAccessCommunity: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAccessCommunity).toInt()
          // Any nonzero stored value counts as true, so 2 also reads as true.
          _tmpCanAccessCommunity = _tmp != 0
          val _tmpAccessDeniedMessage: String?
          if (_stmt.isNull(_columnIndexOfAccessDeniedMessage)) {
            _tmpAccessDeniedMessage = null
          } else {
            _tmpAccessDeniedMessage = _stmt.getText(_columnIndexOfAccessDeniedMessage)
          }
          _result = UserConfigEntity(_tmpId, _tmpCanAccessCommunity, _tmpAccessDeniedMessage)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when mapping throws.
        _stmt.close()
      }
    }
  }

  public override fun getUserConfigFlow(): Flow<UserConfigEntity?> {
    val _sql: String = "SELECT * FROM user_configs"
    // The Flow watches `user_configs`. After each write to that table, it reruns this block and
    // emits the newly mapped row, or null.
    return createFlow(__db, true, arrayOf("user_configs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCanAccessCommunity: Int = getColumnIndexOrThrow(_stmt, "canAccessCommunity")
        val _columnIndexOfAccessDeniedMessage: Int = getColumnIndexOrThrow(_stmt, "accessDeniedMessage")
        val _result: UserConfigEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCanAccessCommunity: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAccessCommunity).toInt()
          _tmpCanAccessCommunity = _tmp != 0
          val _tmpAccessDeniedMessage: String?
          if (_stmt.isNull(_columnIndexOfAccessDeniedMessage)) {
            _tmpAccessDeniedMessage = null
          } else {
            _tmpAccessDeniedMessage = _stmt.getText(_columnIndexOfAccessDeniedMessage)
          }
          _result = UserConfigEntity(_tmpId, _tmpCanAccessCommunity, _tmpAccessDeniedMessage)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to an Int, Boolean or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
