/*
 * Keeps one community configuration record in the community_configs table and converts it between
 * CommunityConfigEntity objects and table rows. Writes go through a single upsert adapter, which
 * pairs an INSERT statement with an UPDATE keyed on id. The flattened columns of the two optional
 * nested entities map back to those nested objects. Reads come either as a one-shot suspending
 * query or as a Flow that re-runs whenever community_configs changes, and both map rows in the
 * same way. A shared Converters instance turns the action-points map and the level list to and
 * from text, while private helpers handle the powered-by type enum.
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

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity.LevelEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.PoweredByOctopusEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.PoweredByOctopusEntity.Type
import com.dalnoren.sdk.domain.model.Gamification.Action

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CommunityConfigDao_Impl(
  __db: RoomDatabase,
) : CommunityConfigDao {
  /**
   * Database handle used by every query here; assigned once in init, before the adapter that
   * writes through it is built.
   */
  private val __db: RoomDatabase

  /**
   * Stateless converter instance shared by the write binders and both read paths, so the text they
   * write and the text they parse always go through the same class.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Pairs the insert adapter with the update adapter below. Room's upsert tries the insert first
   * and runs the update only when the insert hits a uniqueness conflict, so one id never ends up
   * as two rows.
   */
  private val __upsertAdapterOfCommunityConfigEntity: EntityUpsertAdapter<CommunityConfigEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfCommunityConfigEntity = EntityUpsertAdapter<CommunityConfigEntity>(object : EntityInsertAdapter<CommunityConfigEntity>() {
      // Column order here fixes the placeholder indexes used in bind: 1 to 3 are the scalar
      // fields, 4 to 8 hold the gamification group and 9 to 11 hold the powered-by group.
      protected override fun createQuery(): String = "INSERT INTO `community_configs` (`id`,`forceLoginOnStrongActions`,`displayAccountAge`,`gamificationpointsName`,`gamificationshortenPointSingular`,`gamificationshortenPointPlural`,`gamificationactionsPoints`,`gamificationlevels`,`poweredBytype`,`poweredBylightLogoUrl`,`poweredBydarkLogoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the insert. Each nested object spreads over its own block of
      // columns, and a null object binds NULL into that whole block.
      protected override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as 0 or 1, and the read paths map any non-zero value back to true.
        val _tmp: Int = if (entity.forceLoginOnStrongActions) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.displayAccountAge) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        // Any non-null gamification object writes all five of its columns, so a row written here
        // never has a partly null gamification block.
        val _tmpGamification: CommunityConfigEntity.GamificationEntity? = entity.gamification
        if (_tmpGamification != null) {
          statement.bindText(4, _tmpGamification.pointsName)
          statement.bindText(5, _tmpGamification.shortenPointSingular)
          statement.bindText(6, _tmpGamification.shortenPointPlural)
          // The map and the list are stored as single text values made by the shared converters,
          // and the read paths parse them back with the matching to-methods.
          statement.bindText(7, __converters.fromActionsPointsEntityMap(_tmpGamification.actionsPoints))
          statement.bindText(8, __converters.fromLevelEntityList(_tmpGamification.levels))
        } else {
          // Writing NULL into all five columns is the exact pattern that the read paths decode as
          // a missing gamification object.
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
        }
        // Unlike gamification, this group can be partly null: the type is always written while
        // either logo URL may be NULL on its own.
        val _tmpPoweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity? = entity.poweredByOctopus
        if (_tmpPoweredByOctopus != null) {
          // The enum is stored under its constant name through the helper below, so renaming a
          // constant breaks rows that were already stored.
          statement.bindText(9, __Type_enumToString(_tmpPoweredByOctopus.type))
          val _tmpLightLogoUrl: String? = _tmpPoweredByOctopus.lightLogoUrl
          if (_tmpLightLogoUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpLightLogoUrl)
          }
          val _tmpDarkLogoUrl: String? = _tmpPoweredByOctopus.darkLogoUrl
          if (_tmpDarkLogoUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDarkLogoUrl)
          }
        } else {
          // All three NULL is what the read paths take to mean no powered-by object; a NULL type
          // alone with a URL present is never written here.
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<CommunityConfigEntity>() {
      // Used only as the upsert fallback when the insert fails. It sets every column, id included,
      // and matches the row through the twelfth placeholder.
      protected override fun createQuery(): String = "UPDATE `community_configs` SET `id` = ?,`forceLoginOnStrongActions` = ?,`displayAccountAge` = ?,`gamificationpointsName` = ?,`gamificationshortenPointSingular` = ?,`gamificationshortenPointPlural` = ?,`gamificationactionsPoints` = ?,`gamificationlevels` = ?,`poweredBytype` = ?,`poweredBylightLogoUrl` = ?,`poweredBydarkLogoUrl` = ? WHERE `id` = ?"

      // Binds the same first eleven values as the insert binder, so the two must be changed
      // together when a column is added or reordered.
      protected override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.forceLoginOnStrongActions) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.displayAccountAge) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpGamification: CommunityConfigEntity.GamificationEntity? = entity.gamification
        if (_tmpGamification != null) {
          statement.bindText(4, _tmpGamification.pointsName)
          statement.bindText(5, _tmpGamification.shortenPointSingular)
          statement.bindText(6, _tmpGamification.shortenPointPlural)
          statement.bindText(7, __converters.fromActionsPointsEntityMap(_tmpGamification.actionsPoints))
          statement.bindText(8, __converters.fromLevelEntityList(_tmpGamification.levels))
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
        }
        val _tmpPoweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity? = entity.poweredByOctopus
        if (_tmpPoweredByOctopus != null) {
          statement.bindText(9, __Type_enumToString(_tmpPoweredByOctopus.type))
          val _tmpLightLogoUrl: String? = _tmpPoweredByOctopus.lightLogoUrl
          if (_tmpLightLogoUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpLightLogoUrl)
          }
          val _tmpDarkLogoUrl: String? = _tmpPoweredByOctopus.darkLogoUrl
          if (_tmpDarkLogoUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDarkLogoUrl)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
        // The same id is bound again as the WHERE key; in this method parameter 1 rewrites id to
        // the value it already has.
        statement.bindLong(12, entity.id.toLong())
      }
    }
    )
  }

  /**
   * Runs as a write (not read-only) inside a transaction on a Room connection, handing the whole
   * entity to the upsert adapter.
   */
  public override suspend fun upsertCommunityConfig(config: CommunityConfigEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommunityConfigEntity.upsert(_connection, config)
  }

  /**
   * Returns the stored configuration, or null when the table is empty.
   */
  public override suspend fun getCommunityConfig(): CommunityConfigEntity? {
    // The query has no WHERE, ORDER BY or LIMIT, and only the first row it yields is mapped; any
    // further rows are ignored.
    val _sql: String = "SELECT * FROM community_configs"
    // Runs read-only inside a transaction, off the caller's thread, on a Room connection.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if a column lookup or a converter throws
      // partway through mapping.
      try {
        // Indexes are looked up by name, so the mapping does not depend on the order that SELECT *
        // returns columns in; a missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfForceLoginOnStrongActions: Int = getColumnIndexOrThrow(_stmt, "forceLoginOnStrongActions")
        val _columnIndexOfDisplayAccountAge: Int = getColumnIndexOrThrow(_stmt, "displayAccountAge")
        val _columnIndexOfPointsName: Int = getColumnIndexOrThrow(_stmt, "gamificationpointsName")
        val _columnIndexOfShortenPointSingular: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointSingular")
        val _columnIndexOfShortenPointPlural: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointPlural")
        val _columnIndexOfActionsPoints: Int = getColumnIndexOrThrow(_stmt, "gamificationactionsPoints")
        val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "gamificationlevels")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "poweredBytype")
        val _columnIndexOfLightLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBylightLogoUrl")
        val _columnIndexOfDarkLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBydarkLogoUrl")
        val _result: CommunityConfigEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Stored as a 64-bit value and narrowed to Int; ids written by the binders above were
          // Int to begin with, so they come back unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpForceLoginOnStrongActions: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForceLoginOnStrongActions).toInt()
          _tmpForceLoginOnStrongActions = _tmp != 0
          val _tmpDisplayAccountAge: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDisplayAccountAge).toInt()
          _tmpDisplayAccountAge = _tmp_1 != 0
          // The nested object becomes null only when all five columns are NULL. If just some are
          // NULL, the else branch still reads every one of them as non-null text.
          val _tmpGamification: GamificationEntity?
          if (
            _stmt.isNull(_columnIndexOfPointsName) &&
            _stmt.isNull(_columnIndexOfShortenPointSingular) &&
            _stmt.isNull(_columnIndexOfShortenPointPlural) &&
            _stmt.isNull(_columnIndexOfActionsPoints) &&
            _stmt.isNull(_columnIndexOfLevels)
          ) {
            _tmpGamification = null
          } else {
            val _tmpPointsName: String
            _tmpPointsName = _stmt.getText(_columnIndexOfPointsName)
            val _tmpShortenPointSingular: String
            _tmpShortenPointSingular = _stmt.getText(_columnIndexOfShortenPointSingular)
            val _tmpShortenPointPlural: String
            _tmpShortenPointPlural = _stmt.getText(_columnIndexOfShortenPointPlural)
            val _tmpActionsPoints: Map<Action, Int>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfActionsPoints)
            // Parses the text written by fromActionsPointsEntityMap; any parse failure comes from
            // the converter and propagates out of this query.
            _tmpActionsPoints = __converters.toActionsPointsEntityMap(_tmp_2)
            val _tmpLevels: List<LevelEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfLevels)
            _tmpLevels = __converters.toLevelEntityList(_tmp_3)
            _tmpGamification = GamificationEntity(_tmpPointsName,_tmpShortenPointSingular,_tmpShortenPointPlural,_tmpActionsPoints,_tmpLevels)
          }
          // Mirrors the gamification rule: null only when the type and both URLs are all NULL,
          // otherwise the object is built with the type treated as required.
          val _tmpPoweredByOctopus: PoweredByOctopusEntity?
          if (
            _stmt.isNull(_columnIndexOfType) &&
            _stmt.isNull(_columnIndexOfLightLogoUrl) &&
            _stmt.isNull(_columnIndexOfDarkLogoUrl)
          ) {
            _tmpPoweredByOctopus = null
          } else {
            val _tmpType: Type
            // An unknown stored name throws IllegalArgumentException from the helper, which fails
            // the whole read.
            _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
            // Each logo URL is checked for NULL on its own, matching the binder that may write
            // either one as NULL.
            val _tmpLightLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfLightLogoUrl)) {
              _tmpLightLogoUrl = null
            } else {
              _tmpLightLogoUrl = _stmt.getText(_columnIndexOfLightLogoUrl)
            }
            val _tmpDarkLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfDarkLogoUrl)) {
              _tmpDarkLogoUrl = null
            } else {
              _tmpDarkLogoUrl = _stmt.getText(_columnIndexOfDarkLogoUrl)
            }
            _tmpPoweredByOctopus = PoweredByOctopusEntity(_tmpType,_tmpLightLogoUrl,_tmpDarkLogoUrl)
          }
          // The constructor takes gamification third and displayAccountAge fourth, which is not
          // the same order as the columns in the table.
          _result = CommunityConfigEntity(_tmpId,_tmpForceLoginOnStrongActions,_tmpGamification,_tmpDisplayAccountAge,_tmpPoweredByOctopus)
        } else {
          // Reached when the table has no rows.
          _result = null
        }
        _result
      } finally {
        // Closing here frees the prepared statement before the connection goes back to Room.
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of getCommunityConfig: emits the mapped entity, or null for an empty table,
   * and emits again after changes to community_configs.
   */
  public override fun getCommunityConfigFlow(): Flow<CommunityConfigEntity?> {
    val _sql: String = "SELECT * FROM community_configs"
    // The table name array tells Room which invalidations re-run this block, and the true argument
    // runs each query inside a transaction.
    return createFlow(__db, true, arrayOf("community_configs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfForceLoginOnStrongActions: Int = getColumnIndexOrThrow(_stmt, "forceLoginOnStrongActions")
        val _columnIndexOfDisplayAccountAge: Int = getColumnIndexOrThrow(_stmt, "displayAccountAge")
        val _columnIndexOfPointsName: Int = getColumnIndexOrThrow(_stmt, "gamificationpointsName")
        val _columnIndexOfShortenPointSingular: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointSingular")
        val _columnIndexOfShortenPointPlural: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointPlural")
        val _columnIndexOfActionsPoints: Int = getColumnIndexOrThrow(_stmt, "gamificationactionsPoints")
        val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "gamificationlevels")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "poweredBytype")
        val _columnIndexOfLightLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBylightLogoUrl")
        val _columnIndexOfDarkLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBydarkLogoUrl")
        val _result: CommunityConfigEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpForceLoginOnStrongActions: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfForceLoginOnStrongActions).toInt()
          _tmpForceLoginOnStrongActions = _tmp != 0
          val _tmpDisplayAccountAge: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDisplayAccountAge).toInt()
          _tmpDisplayAccountAge = _tmp_1 != 0
          val _tmpGamification: GamificationEntity?
          if (
            _stmt.isNull(_columnIndexOfPointsName) &&
            _stmt.isNull(_columnIndexOfShortenPointSingular) &&
            _stmt.isNull(_columnIndexOfShortenPointPlural) &&
            _stmt.isNull(_columnIndexOfActionsPoints) &&
            _stmt.isNull(_columnIndexOfLevels)
          ) {
            _tmpGamification = null
          } else {
            val _tmpPointsName: String
            _tmpPointsName = _stmt.getText(_columnIndexOfPointsName)
            val _tmpShortenPointSingular: String
            _tmpShortenPointSingular = _stmt.getText(_columnIndexOfShortenPointSingular)
            val _tmpShortenPointPlural: String
            _tmpShortenPointPlural = _stmt.getText(_columnIndexOfShortenPointPlural)
            val _tmpActionsPoints: Map<Action, Int>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfActionsPoints)
            _tmpActionsPoints = __converters.toActionsPointsEntityMap(_tmp_2)
            val _tmpLevels: List<LevelEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfLevels)
            _tmpLevels = __converters.toLevelEntityList(_tmp_3)
            _tmpGamification = GamificationEntity(_tmpPointsName,_tmpShortenPointSingular,_tmpShortenPointPlural,_tmpActionsPoints,_tmpLevels)
          }
          val _tmpPoweredByOctopus: PoweredByOctopusEntity?
          if (
            _stmt.isNull(_columnIndexOfType) &&
            _stmt.isNull(_columnIndexOfLightLogoUrl) &&
            _stmt.isNull(_columnIndexOfDarkLogoUrl)
          ) {
            _tmpPoweredByOctopus = null
          } else {
            val _tmpType: Type
            _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
            val _tmpLightLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfLightLogoUrl)) {
              _tmpLightLogoUrl = null
            } else {
              _tmpLightLogoUrl = _stmt.getText(_columnIndexOfLightLogoUrl)
            }
            val _tmpDarkLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfDarkLogoUrl)) {
              _tmpDarkLogoUrl = null
            } else {
              _tmpDarkLogoUrl = _stmt.getText(_columnIndexOfDarkLogoUrl)
            }
            _tmpPoweredByOctopus = PoweredByOctopusEntity(_tmpType,_tmpLightLogoUrl,_tmpDarkLogoUrl)
          }
          _result = CommunityConfigEntity(_tmpId,_tmpForceLoginOnStrongActions,_tmpGamification,_tmpDisplayAccountAge,_tmpPoweredByOctopus)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive over the three Type constants, so adding a constant fails compilation until a
   * stored name is given for it here.
   */
  private fun __Type_enumToString(_value: Type): String = when (_value) {
    CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT -> "DEFAULT"
    CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM -> "CUSTOM"
    CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN -> "HIDDEN"
  }

  /**
   * Reverse of the helper above and case-sensitive: "CUSTOM" maps to CUSTOM, while "custom" or any
   * other text falls to the else branch and throws IllegalArgumentException.
   */
  private fun __Type_stringToEnum(_value: String): Type = when (_value) {
    "DEFAULT" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT
    "CUSTOM" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM
    "HIDDEN" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list, since this class builds its own Converters instance in the field
     * above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
