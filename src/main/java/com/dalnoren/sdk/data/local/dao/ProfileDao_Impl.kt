/*
 * Implements ProfileDao over two SQLite tables through Room: current_user_profiles, whose rows are
 * matched on the integer id, and public_profiles, whose rows are matched on the text userId.
 * Writes go through adapter objects built once in init; each adapter pairs a fixed SQL string with
 * a bind method that copies an entity's properties into numbered placeholders. Upserts try the
 * INSERT first and, on a unique-key conflict, run the matching full-row UPDATE instead. Reads
 * prepare a SELECT, look up each column index by name, step once and rebuild one entity, or return
 * null when no row comes back. One Converters instance turns the picture, tag list and
 * blocked-profile list into text on write and parses them back on read, so both directions must
 * stay in step.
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
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.BlockedProfileEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.NotSeenNotificationsCountUpdate
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The class holds the database handle, one converter object and three write adapters, and none of
 * them is reassigned after init. Connections, transactions and table observation all come from
 * Room's performSuspending and createFlow, which each method calls with the stored handle.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ProfileDao_Impl(
  __db: RoomDatabase,
) : ProfileDao {
  /**
   * Every method passes this handle to performSuspending or createFlow. It is assigned in init
   * from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * The adapters and every read path share this single instance. Its from* methods produce the
   * text stored in the picture, tags and blockedProfiles columns, and its to* methods rebuild
   * values from that text. For a row written here to read back as equal values, each from/to pair
   * must agree.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * This is a narrow update that changes only notSeenNotificationsCount. It also writes id back
   * with its own value. It touches only the row whose id matches the given update object.
   */
  private val __updateAdapterOfNotSeenNotificationsCountUpdateAsCurrentUserProfileEntity:
      EntityDeleteOrUpdateAdapter<NotSeenNotificationsCountUpdate>

  /**
   * This is an insert-and-update pair for the full current-user row. The insert and the update
   * bind the same 23 columns in the same order.
   */
  private val __upsertAdapterOfCurrentUserProfileEntity:
      EntityUpsertAdapter<CurrentUserProfileEntity>

  /**
   * This is the same insert-and-update pair for public_profiles. Here the row is matched on the
   * text userId instead of an integer id.
   */
  private val __upsertAdapterOfPublicProfileEntity: EntityUpsertAdapter<PublicProfileEntity>
  init {
    // The constructor parameter shadows the property, so the explicit this is what stores the
    // handle in the field rather than assigning the parameter to itself.
    this.__db = __db
    this.__updateAdapterOfNotSeenNotificationsCountUpdateAsCurrentUserProfileEntity = object :
        EntityDeleteOrUpdateAdapter<NotSeenNotificationsCountUpdate>() {
      // With OR ABORT, a constraint violation undoes this statement and raises an error. An id
      // with no matching row is not an error: the statement simply changes zero rows.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `current_user_profiles` SET `id` = ?,`notSeenNotificationsCount` = ? WHERE `id` = ?"

      // Placeholders 1 and 3 both take the id: the SET writes id back unchanged and the WHERE
      // picks the row. Example: id 1 with count 7 binds (1, 7, 1) and leaves every other column
      // alone. The count is widened from Int to Long, which loses nothing.
      protected override fun bind(statement: SQLiteStatement, entity: NotSeenNotificationsCountUpdate) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindLong(index = 2, value = entity.notSeenNotificationsCount.toLong())
        statement.bindLong(index = 3, value = entity.id.toLong())
      }
    }
    // Room's upsert adapter first runs this insert adapter. If SQLite reports a unique-constraint
    // conflict, it runs the update adapter below with the same entity. Both bind methods must
    // therefore fill placeholders 1 to 23 identically.
    this.__upsertAdapterOfCurrentUserProfileEntity = EntityUpsertAdapter<CurrentUserProfileEntity>(
        entityInsertAdapter = object : EntityInsertAdapter<CurrentUserProfileEntity>() {
          // Placeholders are positional, so the bind calls below must follow this column list
          // exactly. Adding or reordering a column means changing this SQL, the UPDATE, both bind
          // bodies and both read paths together.
          protected override fun createQuery(): String =
              "INSERT INTO `current_user_profiles` (`id`,`userId`,`nickname`,`originalNickname`,`email`,`picture`,`bio`,`hasSeenOnboarding`,`hasAcceptedCgu`,`hasConfirmedNickname`,`hasConfirmedBio`,`hasConfirmedPicture`,`isGuest`,`needMigration`,`createdAt`,`tags`,`blockedProfiles`,`notSeenNotificationsCount`,`messageCount`,`gamificationLevelIndex`,`gamificationScore`,`posts_feeds_descendingId`,`posts_feeds_ascendingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement,
              entity: CurrentUserProfileEntity) {
            // The id is bound exactly as the caller gives it, and nothing here generates one. On
            // upsert, this value alone decides whether an existing row is replaced or a new row is
            // inserted.
            statement.bindLong(index = 1, value = entity.id.toLong())
            statement.bindText(index = 2, value = entity.userId)
            val _tmpNickname: String? = entity.nickname
            if (_tmpNickname == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpNickname)
            }
            val _tmpOriginalNickname: String? = entity.originalNickname
            if (_tmpOriginalNickname == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpOriginalNickname)
            }
            val _tmpEmail: String? = entity.email
            if (_tmpEmail == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindText(index = 5, value = _tmpEmail)
            }
            // The picture object goes through the converter first. The converter's result, not the
            // property itself, decides between NULL and text, so a non-null picture could still be
            // stored as NULL if the converter returns null.
            val _tmpPicture: MediaEntity.ResourceEntity? = entity.picture
            val _tmp: String? = __converters.fromMediaSource(_tmpPicture)
            if (_tmp == null) {
              statement.bindNull(index = 6)
            } else {
              statement.bindText(index = 6, value = _tmp)
            }
            val _tmpBio: String? = entity.bio
            if (_tmpBio == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindText(index = 7, value = _tmpBio)
            }
            // A nullable Boolean is stored in three states: null becomes NULL, true becomes 1 and
            // false becomes 0. This keeps "unset" distinct from false when the row is read back,
            // and the read path reverses it the same way.
            val _tmpHasSeenOnboarding: Long? = entity.hasSeenOnboarding?.let { if (it) 1L else 0L }
            if (_tmpHasSeenOnboarding == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindLong(index = 8, value = _tmpHasSeenOnboarding)
            }
            val _tmpHasAcceptedCgu: Long? = entity.hasAcceptedCgu?.let { if (it) 1L else 0L }
            if (_tmpHasAcceptedCgu == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindLong(index = 9, value = _tmpHasAcceptedCgu)
            }
            val _tmpHasConfirmedNickname: Long? = entity.hasConfirmedNickname?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedNickname == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindLong(index = 10, value = _tmpHasConfirmedNickname)
            }
            val _tmpHasConfirmedBio: Long? = entity.hasConfirmedBio?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedBio == null) {
              statement.bindNull(index = 11)
            } else {
              statement.bindLong(index = 11, value = _tmpHasConfirmedBio)
            }
            val _tmpHasConfirmedPicture: Long? = entity.hasConfirmedPicture?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedPicture == null) {
              statement.bindNull(index = 12)
            } else {
              statement.bindLong(index = 12, value = _tmpHasConfirmedPicture)
            }
            // isGuest and needMigration are non-null, so they are always stored as 1 or 0, with no
            // NULL branch.
            val _tmp_1: Int = if (entity.isGuest) 1 else 0
            statement.bindLong(index = 13, value = _tmp_1.toLong())
            val _tmp_2: Int = if (entity.needMigration) 1 else 0
            statement.bindLong(index = 14, value = _tmp_2.toLong())
            val _tmpCreatedAt: Long? = entity.createdAt
            if (_tmpCreatedAt == null) {
              statement.bindNull(index = 15)
            } else {
              statement.bindLong(index = 15, value = _tmpCreatedAt)
            }
            // Both lists are always turned into text and bound with bindText. Columns 16 and 17
            // therefore never receive NULL from this adapter, and the read path depends on that by
            // reading them without an isNull check.
            val _tmp_3: String = __converters.fromProfileTagEntityList(entity.tags)
            statement.bindText(index = 16, value = _tmp_3)
            val _tmp_4: String = __converters.fromBlockedProfileEntityList(entity.blockedProfiles)
            statement.bindText(index = 17, value = _tmp_4)
            // The non-null count is widened to Long. SQLite keeps integers as 64-bit values, so no
            // value is lost on the way in.
            statement.bindLong(index = 18, value = entity.notSeenNotificationsCount.toLong())
            val _tmpMessageCount: Int? = entity.messageCount
            if (_tmpMessageCount == null) {
              statement.bindNull(index = 19)
            } else {
              statement.bindLong(index = 19, value = _tmpMessageCount.toLong())
            }
            val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
            if (_tmpGamificationLevelIndex == null) {
              statement.bindNull(index = 20)
            } else {
              statement.bindLong(index = 20, value = _tmpGamificationLevelIndex.toLong())
            }
            val _tmpGamificationScore: Int? = entity.gamificationScore
            if (_tmpGamificationScore == null) {
              statement.bindNull(index = 21)
            } else {
              statement.bindLong(index = 21, value = _tmpGamificationScore.toLong())
            }
            // The embedded feeds object is spread across the two posts_feeds_-prefixed columns.
            // The object itself is never null; only its two ids may be, and each one gets its own
            // NULL check.
            val _tmp_5: FeedsEntity = entity.postsFeeds
            val _tmpDescendingId: String? = _tmp_5.descendingId
            if (_tmpDescendingId == null) {
              statement.bindNull(index = 22)
            } else {
              statement.bindText(index = 22, value = _tmpDescendingId)
            }
            val _tmpAscendingId: String? = _tmp_5.ascendingId
            if (_tmpAscendingId == null) {
              statement.bindNull(index = 23)
            } else {
              statement.bindText(index = 23, value = _tmpAscendingId)
            }
          }
        },
        updateAdapter = object : EntityDeleteOrUpdateAdapter<CurrentUserProfileEntity>() {
          // This full-row UPDATE runs only after the INSERT hits a unique conflict. The 24th
          // placeholder is the WHERE id, so the entity's id is bound twice. Columns left null in
          // the entity overwrite stored values with NULL rather than keeping them.
          protected override fun createQuery(): String =
              "UPDATE `current_user_profiles` SET `id` = ?,`userId` = ?,`nickname` = ?,`originalNickname` = ?,`email` = ?,`picture` = ?,`bio` = ?,`hasSeenOnboarding` = ?,`hasAcceptedCgu` = ?,`hasConfirmedNickname` = ?,`hasConfirmedBio` = ?,`hasConfirmedPicture` = ?,`isGuest` = ?,`needMigration` = ?,`createdAt` = ?,`tags` = ?,`blockedProfiles` = ?,`notSeenNotificationsCount` = ?,`messageCount` = ?,`gamificationLevelIndex` = ?,`gamificationScore` = ?,`posts_feeds_descendingId` = ?,`posts_feeds_ascendingId` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement,
              entity: CurrentUserProfileEntity) {
            // This bind body repeats the insert adapter's bind for placeholders 1 to 23, line for
            // line. The two may differ only in the trailing WHERE bind, or updates would put
            // values into the wrong columns.
            statement.bindLong(index = 1, value = entity.id.toLong())
            statement.bindText(index = 2, value = entity.userId)
            val _tmpNickname: String? = entity.nickname
            if (_tmpNickname == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpNickname)
            }
            val _tmpOriginalNickname: String? = entity.originalNickname
            if (_tmpOriginalNickname == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpOriginalNickname)
            }
            val _tmpEmail: String? = entity.email
            if (_tmpEmail == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindText(index = 5, value = _tmpEmail)
            }
            val _tmpPicture: MediaEntity.ResourceEntity? = entity.picture
            val _tmp: String? = __converters.fromMediaSource(_tmpPicture)
            if (_tmp == null) {
              statement.bindNull(index = 6)
            } else {
              statement.bindText(index = 6, value = _tmp)
            }
            val _tmpBio: String? = entity.bio
            if (_tmpBio == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindText(index = 7, value = _tmpBio)
            }
            val _tmpHasSeenOnboarding: Long? = entity.hasSeenOnboarding?.let { if (it) 1L else 0L }
            if (_tmpHasSeenOnboarding == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindLong(index = 8, value = _tmpHasSeenOnboarding)
            }
            val _tmpHasAcceptedCgu: Long? = entity.hasAcceptedCgu?.let { if (it) 1L else 0L }
            if (_tmpHasAcceptedCgu == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindLong(index = 9, value = _tmpHasAcceptedCgu)
            }
            val _tmpHasConfirmedNickname: Long? = entity.hasConfirmedNickname?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedNickname == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindLong(index = 10, value = _tmpHasConfirmedNickname)
            }
            val _tmpHasConfirmedBio: Long? = entity.hasConfirmedBio?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedBio == null) {
              statement.bindNull(index = 11)
            } else {
              statement.bindLong(index = 11, value = _tmpHasConfirmedBio)
            }
            val _tmpHasConfirmedPicture: Long? = entity.hasConfirmedPicture?.let { if (it) 1L else 0L }
            if (_tmpHasConfirmedPicture == null) {
              statement.bindNull(index = 12)
            } else {
              statement.bindLong(index = 12, value = _tmpHasConfirmedPicture)
            }
            val _tmp_1: Int = if (entity.isGuest) 1 else 0
            statement.bindLong(index = 13, value = _tmp_1.toLong())
            val _tmp_2: Int = if (entity.needMigration) 1 else 0
            statement.bindLong(index = 14, value = _tmp_2.toLong())
            val _tmpCreatedAt: Long? = entity.createdAt
            if (_tmpCreatedAt == null) {
              statement.bindNull(index = 15)
            } else {
              statement.bindLong(index = 15, value = _tmpCreatedAt)
            }
            val _tmp_3: String = __converters.fromProfileTagEntityList(entity.tags)
            statement.bindText(index = 16, value = _tmp_3)
            val _tmp_4: String = __converters.fromBlockedProfileEntityList(entity.blockedProfiles)
            statement.bindText(index = 17, value = _tmp_4)
            statement.bindLong(index = 18, value = entity.notSeenNotificationsCount.toLong())
            val _tmpMessageCount: Int? = entity.messageCount
            if (_tmpMessageCount == null) {
              statement.bindNull(index = 19)
            } else {
              statement.bindLong(index = 19, value = _tmpMessageCount.toLong())
            }
            val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
            if (_tmpGamificationLevelIndex == null) {
              statement.bindNull(index = 20)
            } else {
              statement.bindLong(index = 20, value = _tmpGamificationLevelIndex.toLong())
            }
            val _tmpGamificationScore: Int? = entity.gamificationScore
            if (_tmpGamificationScore == null) {
              statement.bindNull(index = 21)
            } else {
              statement.bindLong(index = 21, value = _tmpGamificationScore.toLong())
            }
            val _tmp_5: FeedsEntity = entity.postsFeeds
            val _tmpDescendingId: String? = _tmp_5.descendingId
            if (_tmpDescendingId == null) {
              statement.bindNull(index = 22)
            } else {
              statement.bindText(index = 22, value = _tmpDescendingId)
            }
            val _tmpAscendingId: String? = _tmp_5.ascendingId
            if (_tmpAscendingId == null) {
              statement.bindNull(index = 23)
            } else {
              statement.bindText(index = 23, value = _tmpAscendingId)
            }
            // This binds the WHERE id. Because the SET also writes id with the same value, the
            // update can only rewrite the row that already holds this id; it never moves a row to
            // a new key.
            statement.bindLong(index = 24, value = entity.id.toLong())
          }
        }
    )
    // The same upsert pattern applied to public_profiles. A conflict on the row's unique key sends
    // the entity to the UPDATE keyed by userId.
    this.__upsertAdapterOfPublicProfileEntity = EntityUpsertAdapter<PublicProfileEntity>(
        entityInsertAdapter = object : EntityInsertAdapter<PublicProfileEntity>() {
          // There are ten columns here. userId and nickname are bound with no null check, so both
          // must be present on every public profile written.
          protected override fun createQuery(): String =
              "INSERT INTO `public_profiles` (`userId`,`nickname`,`pictureUrl`,`bio`,`createdAt`,`tags`,`messageCount`,`gamificationLevelIndex`,`posts_feeds_descendingId`,`posts_feeds_ascendingId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: PublicProfileEntity) {
            statement.bindText(index = 1, value = entity.userId)
            statement.bindText(index = 2, value = entity.nickname)
            val _tmpPictureUrl: String? = entity.pictureUrl
            if (_tmpPictureUrl == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpPictureUrl)
            }
            val _tmpBio: String? = entity.bio
            if (_tmpBio == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpBio)
            }
            val _tmpCreatedAt: Long? = entity.createdAt
            if (_tmpCreatedAt == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindLong(index = 5, value = _tmpCreatedAt)
            }
            // Only tags are converted for this table. public_profiles has no blocked-profile
            // column, no flags and no gamification score.
            val _tmp: String = __converters.fromProfileTagEntityList(entity.tags)
            statement.bindText(index = 6, value = _tmp)
            val _tmpMessageCount: Int? = entity.messageCount
            if (_tmpMessageCount == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindLong(index = 7, value = _tmpMessageCount.toLong())
            }
            val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
            if (_tmpGamificationLevelIndex == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindLong(index = 8, value = _tmpGamificationLevelIndex.toLong())
            }
            // The feeds ids go into placeholders 9 and 10 with the same prefixed column names as
            // the current-user table. Each id binds NULL when absent.
            val _tmp_1: FeedsEntity = entity.postsFeeds
            val _tmpDescendingId: String? = _tmp_1.descendingId
            if (_tmpDescendingId == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindText(index = 9, value = _tmpDescendingId)
            }
            val _tmpAscendingId: String? = _tmp_1.ascendingId
            if (_tmpAscendingId == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindText(index = 10, value = _tmpAscendingId)
            }
          }
        },
        updateAdapter = object : EntityDeleteOrUpdateAdapter<PublicProfileEntity>() {
          // The row is matched by userId, which is bound again at placeholder 11. The SET writes
          // userId back unchanged, just as the current-user update does with id.
          protected override fun createQuery(): String =
              "UPDATE `public_profiles` SET `userId` = ?,`nickname` = ?,`pictureUrl` = ?,`bio` = ?,`createdAt` = ?,`tags` = ?,`messageCount` = ?,`gamificationLevelIndex` = ?,`posts_feeds_descendingId` = ?,`posts_feeds_ascendingId` = ? WHERE `userId` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: PublicProfileEntity) {
            statement.bindText(index = 1, value = entity.userId)
            statement.bindText(index = 2, value = entity.nickname)
            val _tmpPictureUrl: String? = entity.pictureUrl
            if (_tmpPictureUrl == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpPictureUrl)
            }
            val _tmpBio: String? = entity.bio
            if (_tmpBio == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpBio)
            }
            val _tmpCreatedAt: Long? = entity.createdAt
            if (_tmpCreatedAt == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindLong(index = 5, value = _tmpCreatedAt)
            }
            val _tmp: String = __converters.fromProfileTagEntityList(entity.tags)
            statement.bindText(index = 6, value = _tmp)
            val _tmpMessageCount: Int? = entity.messageCount
            if (_tmpMessageCount == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindLong(index = 7, value = _tmpMessageCount.toLong())
            }
            val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
            if (_tmpGamificationLevelIndex == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindLong(index = 8, value = _tmpGamificationLevelIndex.toLong())
            }
            val _tmp_1: FeedsEntity = entity.postsFeeds
            val _tmpDescendingId: String? = _tmp_1.descendingId
            if (_tmpDescendingId == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindText(index = 9, value = _tmpDescendingId)
            }
            val _tmpAscendingId: String? = _tmp_1.ascendingId
            if (_tmpAscendingId == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindText(index = 10, value = _tmpAscendingId)
            }
            // This binds the WHERE key. It has to match the userId bound at placeholder 1, and
            // since both come from the same property, they always do.
            statement.bindText(index = 11, value = entity.userId)
          }
        }
    )
  }

  /**
   * Runs the narrow update inside a writable transaction; the false and true arguments mean not
   * read-only and in a transaction. handle returns a row count, which is discarded here, so a
   * missing profile row is not reported to the caller.
   */
  public override suspend fun updateCurrentUserProfileNotifications(
    notifications: NotSeenNotificationsCountUpdate,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfNotSeenNotificationsCountUpdateAsCurrentUserProfileEntity.handle(_connection, notifications)
  }

  /**
   * Inserts the row or, if its id already exists, overwrites every column through the full UPDATE.
   * It runs in a writable transaction, so the insert attempt and the fallback update commit
   * together.
   */
  public override suspend fun upsertCurrentUserProfile(profile: CurrentUserProfileEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCurrentUserProfileEntity.upsert(_connection, profile)
  }

  /**
   * This is the same insert-or-overwrite for a public profile, with conflicts resolved on userId.
   * Any Flow observing public_profiles reruns after it commits.
   */
  public override suspend fun upsertPublicProfile(profile: PublicProfileEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPublicProfileEntity.upsert(_connection, profile)
  }

  /**
   * Runs in a read-only transaction. The query has no WHERE and no ORDER BY, and only one step is
   * taken, so the method returns the first row SQLite yields. An empty table gives null.
   */
  public override suspend fun getCurrentUserProfile(): CurrentUserProfileEntity? = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM current_user_profiles"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfOriginalNickname: Int = getColumnIndexOrThrow(_stmt, "originalNickname")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfHasSeenOnboarding: Int = getColumnIndexOrThrow(_stmt, "hasSeenOnboarding")
      val _columnIndexOfHasAcceptedCgu: Int = getColumnIndexOrThrow(_stmt, "hasAcceptedCgu")
      val _columnIndexOfHasConfirmedNickname: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedNickname")
      val _columnIndexOfHasConfirmedBio: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedBio")
      val _columnIndexOfHasConfirmedPicture: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedPicture")
      val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "isGuest")
      val _columnIndexOfNeedMigration: Int = getColumnIndexOrThrow(_stmt, "needMigration")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfBlockedProfiles: Int = getColumnIndexOrThrow(_stmt, "blockedProfiles")
      val _columnIndexOfNotSeenNotificationsCount: Int = getColumnIndexOrThrow(_stmt, "notSeenNotificationsCount")
      val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
      val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "gamificationLevelIndex")
      val _columnIndexOfGamificationScore: Int = getColumnIndexOrThrow(_stmt, "gamificationScore")
      val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
      val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
      // A single step decides the result. true means a row is present and gets mapped; false, as
      // with an empty table, produces null. Any further rows are never read.
      val _result: CurrentUserProfileEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        // The value is stored as 64-bit and narrowed with toInt, which keeps the low 32 bits. So 5
        // reads as 5, but 4294967301 would also read as 5.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpNickname: String?
        if (_stmt.isNull(_columnIndexOfNickname)) {
          _tmpNickname = null
        } else {
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
        }
        val _tmpOriginalNickname: String?
        if (_stmt.isNull(_columnIndexOfOriginalNickname)) {
          _tmpOriginalNickname = null
        } else {
          _tmpOriginalNickname = _stmt.getText(_columnIndexOfOriginalNickname)
        }
        val _tmpEmail: String?
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        }
        // The raw picture text, or null, is read first and handed to the converter. The converter
        // also receives the null case, so it alone decides what an absent picture becomes.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPicture)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPicture)
        }
        val _tmpPicture: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp)
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpHasSeenOnboarding: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfHasSeenOnboarding)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfHasSeenOnboarding).toInt()
        }
        // This reverses the write encoding. NULL gives null, 0 gives false, and any other number
        // gives true; for example, a stored 2 reads as true.
        _tmpHasSeenOnboarding = _tmp_1?.let { it != 0 }
        val _tmpHasAcceptedCgu: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfHasAcceptedCgu)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfHasAcceptedCgu).toInt()
        }
        _tmpHasAcceptedCgu = _tmp_2?.let { it != 0 }
        val _tmpHasConfirmedNickname: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfHasConfirmedNickname)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfHasConfirmedNickname).toInt()
        }
        _tmpHasConfirmedNickname = _tmp_3?.let { it != 0 }
        val _tmpHasConfirmedBio: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfHasConfirmedBio)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfHasConfirmedBio).toInt()
        }
        _tmpHasConfirmedBio = _tmp_4?.let { it != 0 }
        val _tmpHasConfirmedPicture: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfHasConfirmedPicture)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfHasConfirmedPicture).toInt()
        }
        _tmpHasConfirmedPicture = _tmp_5?.let { it != 0 }
        // isGuest is read with no isNull check because the write side always stores 1 or 0. Any
        // non-zero value counts as true.
        val _tmpIsGuest: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
        _tmpIsGuest = _tmp_6 != 0
        val _tmpNeedMigration: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfNeedMigration).toInt()
        _tmpNeedMigration = _tmp_7 != 0
        val _tmpCreatedAt: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        val _tmpTags: List<ProfileTagEntity>
        val _tmp_8: String
        // The tags text is read with no isNull check, which matches the write side always binding
        // text. The converter then rebuilds the list from that text.
        _tmp_8 = _stmt.getText(_columnIndexOfTags)
        _tmpTags = __converters.toProfileTagEntityList(_tmp_8)
        val _tmpBlockedProfiles: List<BlockedProfileEntity>
        val _tmp_9: String
        _tmp_9 = _stmt.getText(_columnIndexOfBlockedProfiles)
        // The blocked-profile list is parsed the same way. It exists only on the current-user row.
        _tmpBlockedProfiles = __converters.toBlockedProfileEntityList(_tmp_9)
        val _tmpNotSeenNotificationsCount: Int
        // The non-null count is narrowed to Int, with the same low-32-bit rule as the id.
        _tmpNotSeenNotificationsCount = _stmt.getLong(_columnIndexOfNotSeenNotificationsCount).toInt()
        val _tmpMessageCount: Int?
        if (_stmt.isNull(_columnIndexOfMessageCount)) {
          _tmpMessageCount = null
        } else {
          _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
        }
        val _tmpGamificationLevelIndex: Int?
        if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
          _tmpGamificationLevelIndex = null
        } else {
          _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
        }
        val _tmpGamificationScore: Int?
        if (_stmt.isNull(_columnIndexOfGamificationScore)) {
          _tmpGamificationScore = null
        } else {
          _tmpGamificationScore = _stmt.getLong(_columnIndexOfGamificationScore).toInt()
        }
        val _tmpPostsFeeds: FeedsEntity
        val _tmpDescendingId: String?
        if (_stmt.isNull(_columnIndexOfDescendingId)) {
          _tmpDescendingId = null
        } else {
          _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
        }
        val _tmpAscendingId: String?
        if (_stmt.isNull(_columnIndexOfAscendingId)) {
          _tmpAscendingId = null
        } else {
          _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
        }
        // FeedsEntity is always built, even when both ids are NULL, so postsFeeds on the returned
        // entity is never null. Example: two NULL columns produce FeedsEntity(null, null).
        _tmpPostsFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
            _tmpAscendingId)
        // Named arguments make the argument order irrelevant here, unlike the positional binds on
        // the write side. Each field is filled only from the column of the same name.
        _result =
            CurrentUserProfileEntity(id = _tmpId,
            userId = _tmpUserId,
            nickname = _tmpNickname,
            originalNickname = _tmpOriginalNickname,
            email = _tmpEmail,
            picture = _tmpPicture,
            bio = _tmpBio,
            postsFeeds = _tmpPostsFeeds,
            hasSeenOnboarding = _tmpHasSeenOnboarding,
            hasAcceptedCgu = _tmpHasAcceptedCgu,
            hasConfirmedNickname = _tmpHasConfirmedNickname,
            hasConfirmedBio = _tmpHasConfirmedBio,
            hasConfirmedPicture = _tmpHasConfirmedPicture,
            isGuest = _tmpIsGuest,
            needMigration = _tmpNeedMigration,
            createdAt = _tmpCreatedAt,
            tags = _tmpTags,
            blockedProfiles = _tmpBlockedProfiles,
            notSeenNotificationsCount = _tmpNotSeenNotificationsCount,
            messageCount = _tmpMessageCount,
            gamificationLevelIndex = _tmpGamificationLevelIndex,
            gamificationScore = _tmpGamificationScore)
      } else {
        // When there is no row, the method returns null instead of throwing. Callers must treat
        // null as "no current user stored".
        _result = null
      }
      _result
    }
  }

  /**
   * Uses the same query and mapping as getCurrentUserProfile, wrapped in a Flow. createFlow runs
   * the block in a read transaction, emits the result, and reruns it whenever Room marks
   * current_user_profiles as changed. Each rerun emits the current first row, or null after a
   * delete.
   */
  public override fun getCurrentUserProfileFlow(): Flow<CurrentUserProfileEntity?> {
    val _sql: String = "SELECT * FROM current_user_profiles"
    // Only the tables listed in this array trigger reruns. The block reads only
    // current_user_profiles, so writes to public_profiles never cause this Flow to emit.
    return createFlow(__db, true, arrayOf("current_user_profiles")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfOriginalNickname: Int = getColumnIndexOrThrow(_stmt, "originalNickname")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfHasSeenOnboarding: Int = getColumnIndexOrThrow(_stmt,
            "hasSeenOnboarding")
        val _columnIndexOfHasAcceptedCgu: Int = getColumnIndexOrThrow(_stmt, "hasAcceptedCgu")
        val _columnIndexOfHasConfirmedNickname: Int = getColumnIndexOrThrow(_stmt,
            "hasConfirmedNickname")
        val _columnIndexOfHasConfirmedBio: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedBio")
        val _columnIndexOfHasConfirmedPicture: Int = getColumnIndexOrThrow(_stmt,
            "hasConfirmedPicture")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "isGuest")
        val _columnIndexOfNeedMigration: Int = getColumnIndexOrThrow(_stmt, "needMigration")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfBlockedProfiles: Int = getColumnIndexOrThrow(_stmt, "blockedProfiles")
        val _columnIndexOfNotSeenNotificationsCount: Int = getColumnIndexOrThrow(_stmt,
            "notSeenNotificationsCount")
        val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "gamificationLevelIndex")
        val _columnIndexOfGamificationScore: Int = getColumnIndexOrThrow(_stmt, "gamificationScore")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
        // From here the mapping repeats getCurrentUserProfile exactly: the same single step, null
        // checks, 0/1 decoding, converter calls and FeedsEntity building. Any column change must
        // be made in both places.
        val _result: CurrentUserProfileEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpOriginalNickname: String?
          if (_stmt.isNull(_columnIndexOfOriginalNickname)) {
            _tmpOriginalNickname = null
          } else {
            _tmpOriginalNickname = _stmt.getText(_columnIndexOfOriginalNickname)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPicture)
          }
          val _tmpPicture: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp)
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpHasSeenOnboarding: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasSeenOnboarding)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasSeenOnboarding).toInt()
          }
          // The nullable flags are decoded the same way as in the one-shot read: NULL gives null,
          // 0 gives false, and anything else gives true.
          _tmpHasSeenOnboarding = _tmp_1?.let { it != 0 }
          val _tmpHasAcceptedCgu: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasAcceptedCgu)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasAcceptedCgu).toInt()
          }
          _tmpHasAcceptedCgu = _tmp_2?.let { it != 0 }
          val _tmpHasConfirmedNickname: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasConfirmedNickname)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasConfirmedNickname).toInt()
          }
          _tmpHasConfirmedNickname = _tmp_3?.let { it != 0 }
          val _tmpHasConfirmedBio: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasConfirmedBio)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasConfirmedBio).toInt()
          }
          _tmpHasConfirmedBio = _tmp_4?.let { it != 0 }
          val _tmpHasConfirmedPicture: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasConfirmedPicture)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasConfirmedPicture).toInt()
          }
          _tmpHasConfirmedPicture = _tmp_5?.let { it != 0 }
          val _tmpIsGuest: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          _tmpIsGuest = _tmp_6 != 0
          val _tmpNeedMigration: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfNeedMigration).toInt()
          _tmpNeedMigration = _tmp_7 != 0
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpTags: List<ProfileTagEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfTags)
          // The converter parses the stored tags text here, just as in the suspending read. A
          // change to the tags format affects both readers at once.
          _tmpTags = __converters.toProfileTagEntityList(_tmp_8)
          val _tmpBlockedProfiles: List<BlockedProfileEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfBlockedProfiles)
          _tmpBlockedProfiles = __converters.toBlockedProfileEntityList(_tmp_9)
          val _tmpNotSeenNotificationsCount: Int
          _tmpNotSeenNotificationsCount = _stmt.getLong(_columnIndexOfNotSeenNotificationsCount).toInt()
          val _tmpMessageCount: Int?
          if (_stmt.isNull(_columnIndexOfMessageCount)) {
            _tmpMessageCount = null
          } else {
            _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
          }
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
            _tmpGamificationLevelIndex = null
          } else {
            _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
          }
          val _tmpGamificationScore: Int?
          if (_stmt.isNull(_columnIndexOfGamificationScore)) {
            _tmpGamificationScore = null
          } else {
            _tmpGamificationScore = _stmt.getLong(_columnIndexOfGamificationScore).toInt()
          }
          val _tmpPostsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
          }
          // As in the one-shot read, postsFeeds is always non-null even if both feed ids are
          // absent.
          _tmpPostsFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          _result =
              CurrentUserProfileEntity(id = _tmpId,
              userId = _tmpUserId,
              nickname = _tmpNickname,
              originalNickname = _tmpOriginalNickname,
              email = _tmpEmail,
              picture = _tmpPicture,
              bio = _tmpBio,
              postsFeeds = _tmpPostsFeeds,
              hasSeenOnboarding = _tmpHasSeenOnboarding,
              hasAcceptedCgu = _tmpHasAcceptedCgu,
              hasConfirmedNickname = _tmpHasConfirmedNickname,
              hasConfirmedBio = _tmpHasConfirmedBio,
              hasConfirmedPicture = _tmpHasConfirmedPicture,
              isGuest = _tmpIsGuest,
              needMigration = _tmpNeedMigration,
              createdAt = _tmpCreatedAt,
              tags = _tmpTags,
              blockedProfiles = _tmpBlockedProfiles,
              notSeenNotificationsCount = _tmpNotSeenNotificationsCount,
              messageCount = _tmpMessageCount,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
              gamificationScore = _tmpGamificationScore)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits the first row of public_profiles with no filter, whichever userId it belongs to, and
   * null while the table is empty. It reruns after any write to public_profiles.
   */
  public override fun getPublicProfile(): Flow<PublicProfileEntity?> {
    val _sql: String = "SELECT * FROM public_profiles"
    return createFlow(__db, true, arrayOf("public_profiles")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "pictureUrl")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "gamificationLevelIndex")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
        val _result: PublicProfileEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpNickname: String
          // nickname is read with no null check, which matches the adapters that always bind it as
          // text.
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpPictureUrl: String?
          if (_stmt.isNull(_columnIndexOfPictureUrl)) {
            _tmpPictureUrl = null
          } else {
            _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // Tags are parsed with the same converter method used for the current-user row, so both
          // tables share one text format for tag lists.
          val _tmpTags: List<ProfileTagEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          _tmpTags = __converters.toProfileTagEntityList(_tmp)
          val _tmpMessageCount: Int?
          if (_stmt.isNull(_columnIndexOfMessageCount)) {
            _tmpMessageCount = null
          } else {
            _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
          }
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
            _tmpGamificationLevelIndex = null
          } else {
            _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
          }
          val _tmpPostsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
          }
          // FeedsEntity is always built here, even when both ids are NULL, so postsFeeds on the
          // result is never null.
          _tmpPostsFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          // The result is built from the nine columns of a public row: userId, nickname,
          // pictureUrl, bio, postsFeeds, createdAt, tags, messageCount and gamificationLevelIndex.
          _result =
              PublicProfileEntity(userId = _tmpUserId, nickname = _tmpNickname, pictureUrl =
              _tmpPictureUrl, bio = _tmpBio, postsFeeds = _tmpPostsFeeds, createdAt = _tmpCreatedAt,
              tags = _tmpTags, messageCount = _tmpMessageCount, gamificationLevelIndex =
              _tmpGamificationLevelIndex)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Filters by userId, the key the update adapter matches on, so at most one row is expected for
   * each id. The Flow still reruns after any write to public_profiles, including writes to other
   * users' rows, because observation is per table, not per row.
   */
  public override fun getPublicProfile(userId: String): Flow<PublicProfileEntity?> {
    val _sql: String = "SELECT * FROM public_profiles WHERE userId = ?"
    return createFlow(__db, true, arrayOf("public_profiles")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholder numbering starts at 1. The userId is bound before the column lookups and the
        // step, because the statement needs its argument in place before it runs.
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "pictureUrl")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
        val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "gamificationLevelIndex")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
        // The mapping below matches the unfiltered getPublicProfile field for field. It returns
        // null when no row has this userId.
        val _result: PublicProfileEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpPictureUrl: String?
          if (_stmt.isNull(_columnIndexOfPictureUrl)) {
            _tmpPictureUrl = null
          } else {
            _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpTags: List<ProfileTagEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          // Tags are rebuilt from text by the shared converter, the same as in the unfiltered
          // reader.
          _tmpTags = __converters.toProfileTagEntityList(_tmp)
          val _tmpMessageCount: Int?
          if (_stmt.isNull(_columnIndexOfMessageCount)) {
            _tmpMessageCount = null
          } else {
            _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
          }
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
            _tmpGamificationLevelIndex = null
          } else {
            _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
          }
          val _tmpPostsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
          }
          // postsFeeds is always non-null, matching the other three readers.
          _tmpPostsFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          _result =
              PublicProfileEntity(userId = _tmpUserId, nickname = _tmpNickname, pictureUrl =
              _tmpPictureUrl, bio = _tmpBio, postsFeeds = _tmpPostsFeeds, createdAt = _tmpCreatedAt,
              tags = _tmpTags, messageCount = _tmpMessageCount, gamificationLevelIndex =
              _tmpGamificationLevelIndex)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Removes every row in current_user_profiles, not just one, in a writable transaction. One step
   * runs the DELETE. Observers of getCurrentUserProfileFlow then rerun and receive null.
   */
  public override suspend fun deleteCurrentUserProfile(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM current_user_profiles"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes only the row for this userId. An unknown userId deletes nothing and raises no error.
   * Flows observing public_profiles rerun afterwards, and the matching filtered Flow then emits
   * null.
   */
  public override suspend fun deletePublicProfile(userId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM public_profiles WHERE userId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes are reported for this DAO. The only converter
     * it uses is the instance created directly in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
