/*
 * Implements the Room database for the SDK's local cache, and keeps the on-disk SQLite schema in
 * step with thirteen entity tables. When a database file is opened, createOpenDelegate supplies
 * the callbacks Room runs: create the tables on a fresh file, drop them for a destructive rebuild,
 * and check the live schema column by column against the expected one. The invalidation tracker
 * and clearAllTables both take the same thirteen table names, so a table added to one list must be
 * added to the others. Eleven DAO accessors each hand out one lazily built implementation bound to
 * this database.
 */
package com.dalnoren.sdk.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.CommentDao_Impl
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao_Impl
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.FeedDao_Impl
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.NotificationDao_Impl
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.PostDao_Impl
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.ProfileDao_Impl
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.ReplyDao_Impl
import com.dalnoren.sdk.data.local.dao.SectionDao
import com.dalnoren.sdk.data.local.dao.SectionDao_Impl
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.dao.TopicDao_Impl
import com.dalnoren.sdk.data.local.dao.TrackerEventDao
import com.dalnoren.sdk.data.local.dao.TrackerEventDao_Impl
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete database behind the abstract OctopusDatabase. It owns one instance of each DAO
 * implementation and the schema callbacks Room needs to create, rebuild, validate and observe the
 * thirteen tables. The suppressed warnings cover the casts and deprecated library calls used in
 * the body. They have no effect at run time.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
public class OctopusDatabase_Impl : OctopusDatabase() {
  /**
   * Each DAO field is built the first time its accessor is read and is then cached for the life of
   * this database object. Kotlin's default lazy mode is synchronized, so threads that race on the
   * first access still share one instance. Passing this gives every DAO the same database, so they
   * all share its connections and its invalidation tracker.
   */
  private val _commentDao: Lazy<CommentDao> = lazy {
    CommentDao_Impl(this)
  }

  private val _communityConfigDao: Lazy<CommunityConfigDao> = lazy {
    CommunityConfigDao_Impl(this)
  }

  private val _feedDao: Lazy<FeedDao> = lazy {
    FeedDao_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val _postDao: Lazy<PostDao> = lazy {
    PostDao_Impl(this)
  }

  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  private val _replyDao: Lazy<ReplyDao> = lazy {
    ReplyDao_Impl(this)
  }

  private val _sectionDao: Lazy<SectionDao> = lazy {
    SectionDao_Impl(this)
  }

  private val _topicDao: Lazy<TopicDao> = lazy {
    TopicDao_Impl(this)
  }

  private val _trackerEventDao: Lazy<TrackerEventDao> = lazy {
    TrackerEventDao_Impl(this)
  }

  private val _userConfigDao: Lazy<UserConfigDao> = lazy {
    UserConfigDao_Impl(this)
  }

  /**
   * Room calls this when it opens the database file. The returned delegate decides whether to
   * create, drop, migrate or validate the tables on that connection.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate holds the schema version and two identity hash strings. The first hash is also
    // written into room_master_table by createAllTables. On later opens, Room compares the stored
    // hash with the expected one to detect a schema that changed without a version change, so the
    // two literals must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(102,
        "c48f21485d357a6aeb393a2e657ad6ae", "00580ea0b924f743b6b848fd0a435360") {
      // Runs on a new, empty file and after dropAllTables during a destructive rebuild. Each
      // statement uses IF NOT EXISTS, so a table that is already present is left as it is rather
      // than raising an error. Column names, types and NOT NULL flags here must match
      // onValidateSchema exactly, or the next open fails validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Primary key on id alone, and no foreign keys, so deleting the row a parentId points to
        // leaves its comments in place. Nested values are flattened into prefixed columns such as
        // author_, text_, medias_video_ and counters_. Nullable prefixed columns let a whole
        // nested group, like the author or the video, be absent.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_pictureUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_source` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_id` TEXT, `medias_video_thumbnailUrl` TEXT, `medias_video_duration` INTEGER, `replies_feeds_descendingId` TEXT, `replies_feeds_ascendingId` TEXT, `counters_replyCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `user_reaction_unicode` TEXT, `user_reaction_id` TEXT, PRIMARY KEY(`id`))")
        // Keyed by an INTEGER id. The gamification and poweredBy columns carry their prefix with
        // no underscore before the field name, unlike the other tables, and validation compares
        // these exact names.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_configs` (`id` INTEGER NOT NULL, `forceLoginOnStrongActions` INTEGER NOT NULL, `displayAccountAge` INTEGER NOT NULL, `gamificationpointsName` TEXT, `gamificationshortenPointSingular` TEXT, `gamificationshortenPointPlural` TEXT, `gamificationactionsPoints` TEXT, `gamificationlevels` TEXT, `poweredBytype` TEXT, `poweredBylightLogoUrl` TEXT, `poweredBydarkLogoUrl` TEXT, PRIMARY KEY(`id`))")
        // The INTEGER id is the primary key, and userId is an ordinary NOT NULL column, so a
        // change of user updates a row without changing its key. Flags such as hasSeenOnboarding
        // are stored as nullable INTEGER, so they can be unknown as well as 0 or 1. isGuest and
        // needMigration must always hold a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `current_user_profiles` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT, `originalNickname` TEXT, `email` TEXT, `picture` TEXT, `bio` TEXT, `hasSeenOnboarding` INTEGER, `hasAcceptedCgu` INTEGER, `hasConfirmedNickname` INTEGER, `hasConfirmedBio` INTEGER, `hasConfirmedPicture` INTEGER, `isGuest` INTEGER NOT NULL, `needMigration` INTEGER NOT NULL, `createdAt` INTEGER, `tags` TEXT NOT NULL, `blockedProfiles` TEXT NOT NULL, `notSeenNotificationsCount` INTEGER NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `gamificationScore` INTEGER, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`id`))")
        // Composite primary key: one item can appear in many feeds, but only once per feed. A
        // second row with the same feedId and itemId collides on the key. Order within a feed
        // comes from the position column, not from insertion order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feed_items` (`feedId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `position` INTEGER NOT NULL, `featuredChildId` TEXT, PRIMARY KEY(`feedId`, `itemId`))")
        // Notifications keyed by their text id. The action_ group is fully nullable, so a
        // notification can carry no target item.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `authors` TEXT NOT NULL, `text` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `action_itemType` TEXT, `action_itemId` TEXT, `action_parentId` TEXT, PRIMARY KEY(`id`))")
        // The widest table. It holds the shared content columns also found in comments and
        // replies, plus a user vote, poll answers and results, comment feed ids, view and comment
        // counters, and the optional client_object_ and custom_action_ groups. Every column in
        // those two groups is nullable, so a post without them stores NULLs rather than
        // placeholders.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `userVoteId` TEXT, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_pictureUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_source` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_id` TEXT, `medias_video_thumbnailUrl` TEXT, `medias_video_duration` INTEGER, `poll_answers` TEXT, `comments_feeds_descendingId` TEXT, `comments_feeds_ascendingId` TEXT, `counters_viewCount` INTEGER NOT NULL, `counters_commentCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `counters_pollResults` TEXT, `reaction_unicode` TEXT, `reaction_id` TEXT, `client_object_id` TEXT, `client_object_catchPhrase_original_text` TEXT, `client_object_catchPhrase_original_language` TEXT, `client_object_catchPhrase_translated_text` TEXT, `client_object_catchPhrase_translated_language` TEXT, `client_object_ctaText_original_text` TEXT, `client_object_ctaText_original_language` TEXT, `client_object_ctaText_translated_text` TEXT, `client_object_ctaText_translated_language` TEXT, `custom_action_targetUrl` TEXT, `custom_action_ctaText_original_text` TEXT, `custom_action_ctaText_original_language` TEXT, `custom_action_ctaText_translated_text` TEXT, `custom_action_ctaText_translated_language` TEXT, PRIMARY KEY(`id`))")
        // Profiles of other users, keyed by the text userId rather than by a numeric id as in
        // current_user_profiles. Here nickname is NOT NULL, while the current user's nickname may
        // be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `public_profiles` (`userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `pictureUrl` TEXT, `bio` TEXT, `createdAt` INTEGER, `tags` TEXT NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`userId`))")
        // Same content layout as comments, but without the reply feed ids or reply counter, and
        // the user reaction columns are named reaction_ rather than user_reaction_.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `replies` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_pictureUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_source` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_id` TEXT, `medias_video_thumbnailUrl` TEXT, `medias_video_duration` INTEGER, `counters_reactions` TEXT NOT NULL, `reaction_unicode` TEXT, `reaction_id` TEXT, PRIMARY KEY(`id`))")
        // The position column gives the order of the root feeds. relatedTopicId is an optional
        // text id with no foreign key to topics.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `root_feeds` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `relatedTopicId` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // sectionIds is a single TEXT column. Any list of section ids must therefore be encoded
        // into one string per row, and is not a join table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `follow_status` TEXT NOT NULL, `sectionIds` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `post_feeds_descendingId` TEXT, `post_feeds_ascendingId` TEXT, PRIMARY KEY(`id`))")
        // The only table whose key the database assigns. With AUTOINCREMENT, SQLite tracks the
        // highest id it has used and never hands out a smaller one again, even after rows are
        // deleted. Ids therefore only grow, which keeps the insertion order of events readable
        // from id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracker_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `appSessionId` TEXT, `octopusSessionId` TEXT, `data` TEXT NOT NULL)")
        // Per-user access settings keyed by an INTEGER id. accessDeniedMessage may be NULL when no
        // message is stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_configs` (`id` INTEGER NOT NULL, `canAccessCommunity` INTEGER NOT NULL, `accessDeniedMessage` TEXT, PRIMARY KEY(`id`))")
        // Bookkeeping table for Room. It is not an entity: it is absent from validation, clearing
        // and invalidation, and dropAllTables never removes it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps this table at one row. Running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c48f21485d357a6aeb393a2e657ad6ae')")
      }

      // Removes every entity table and all of their data, as used when Room rebuilds the file
      // instead of migrating. No table declares foreign keys, so the drop order does not matter.
      // room_master_table stays and is rewritten by the createAllTables call that follows.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `comments`")
        connection.execSQL("DROP TABLE IF EXISTS `community_configs`")
        connection.execSQL("DROP TABLE IF EXISTS `current_user_profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `feed_items`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `posts`")
        connection.execSQL("DROP TABLE IF EXISTS `public_profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `replies`")
        connection.execSQL("DROP TABLE IF EXISTS `root_feeds`")
        connection.execSQL("DROP TABLE IF EXISTS `sections`")
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
        connection.execSQL("DROP TABLE IF EXISTS `tracker_events`")
        connection.execSQL("DROP TABLE IF EXISTS `user_configs`")
      }

      // No extra work is needed after the tables are first created. The identity row is already
      // written by createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Prepares the invalidation tracker on each newly opened connection. Observers of the
      // thirteen tables then learn about writes made through it. Without this step, queries
      // observing these tables would not refresh.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before any migration runs, this removes the sync triggers Room keeps for full-text-search
      // tables, so a migration can change tables without stale triggers firing. None of the tables
      // here is an FTS table, so there are no such triggers to rebuild afterwards.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing is recreated after a migration, because onPreMigrate removes only FTS triggers and
      // this schema has none.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time in a fixed order. For each, it builds the expected
      // TableInfo from a column map with no foreign keys or indices, reads the real table from the
      // connection, and compares the two. It returns at the first mismatch, so later tables go
      // unchecked and the message names only that table and its entity class. Room treats a false
      // result as a failed open or migration.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsComments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes the name, the declared type, notNull, the position in the primary
        // key (0 means not part of the key), an optional default value and its origin. Here id is
        // key column 1 with notNull true, matching `id` TEXT NOT NULL and PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsComments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("localeLanguage", TableInfo.Column("localeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("status_value", TableInfo.Column("status_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("status_reasons", TableInfo.Column("status_reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // author_userId has notNull false because the CREATE statement declares it without NOT
        // NULL. Adding NOT NULL in one place but not the other makes the comparison fail on the
        // next open.
        _columnsComments.put("author_userId", TableInfo.Column("author_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("author_nickname", TableInfo.Column("author_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("author_pictureUrl", TableInfo.Column("author_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("author_tags", TableInfo.Column("author_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("author_gamificationLevelIndex", TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("text_original_text", TableInfo.Column("text_original_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("text_original_language", TableInfo.Column("text_original_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("text_translated_text", TableInfo.Column("text_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("text_translated_language", TableInfo.Column("text_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_images", TableInfo.Column("medias_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_source", TableInfo.Column("medias_video_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_width", TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_height", TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_size", TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_id", TableInfo.Column("medias_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_thumbnailUrl", TableInfo.Column("medias_video_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("medias_video_duration", TableInfo.Column("medias_video_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("replies_feeds_descendingId", TableInfo.Column("replies_feeds_descendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("replies_feeds_ascendingId", TableInfo.Column("replies_feeds_ascendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("counters_replyCount", TableInfo.Column("counters_replyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("counters_reactions", TableInfo.Column("counters_reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("user_reaction_unicode", TableInfo.Column("user_reaction_unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComments.put("user_reaction_id", TableInfo.Column("user_reaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean no foreign keys and no indices are expected. A foreign key added to the
        // real table would then show up in the read TableInfo and break equality.
        val _foreignKeysComments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesComments: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected description of the comments table, put together from the map above.
        val _infoComments: TableInfo = TableInfo("comments", _columnsComments, _foreignKeysComments,
            _indicesComments)
        // Reads the columns, key positions and foreign keys of the table as it exists in the open
        // file. A table that is missing reads back with no columns, so it never equals the
        // expected one.
        val _existingComments: TableInfo = TableInfo.read(connection, "comments")
        // equals compares the table name, each column's type, nullability and primary-key
        // position, and the foreign keys. Extra or missing columns, such as a column left over
        // from an older layout, produce a mismatch.
        if (!_infoComments.equals(_existingComments)) {
          // Both TableInfo objects are printed into the message, one after the other, under
          // Expected and Found. Comparing the two lines shows which column differs. The entity
          // class name in parentheses links the table back to its Kotlin type.
          return ValidationResult(false, """
              |comments(com.dalnoren.sdk.data.local.entity.CommentEntity).
              | Expected:
              |""".trimMargin() + _infoComments + """
              |
              | Found:
              |""".trimMargin() + _existingComments)
        }
        // Same check for community_configs. Only id is a key column, and it is INTEGER, unlike the
        // text ids of the content tables.
        val _columnsCommunityConfigs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommunityConfigs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("forceLoginOnStrongActions", TableInfo.Column("forceLoginOnStrongActions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("displayAccountAge", TableInfo.Column("displayAccountAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("gamificationpointsName", TableInfo.Column("gamificationpointsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("gamificationshortenPointSingular", TableInfo.Column("gamificationshortenPointSingular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("gamificationshortenPointPlural", TableInfo.Column("gamificationshortenPointPlural", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("gamificationactionsPoints", TableInfo.Column("gamificationactionsPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("gamificationlevels", TableInfo.Column("gamificationlevels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("poweredBytype", TableInfo.Column("poweredBytype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("poweredBylightLogoUrl", TableInfo.Column("poweredBylightLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityConfigs.put("poweredBydarkLogoUrl", TableInfo.Column("poweredBydarkLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityConfigs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommunityConfigs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommunityConfigs: TableInfo = TableInfo("community_configs", _columnsCommunityConfigs,
            _foreignKeysCommunityConfigs, _indicesCommunityConfigs)
        val _existingCommunityConfigs: TableInfo = TableInfo.read(connection, "community_configs")
        if (!_infoCommunityConfigs.equals(_existingCommunityConfigs)) {
          return ValidationResult(false, """
              |community_configs(com.dalnoren.sdk.data.local.entity.CommunityConfigEntity).
              | Expected:
              |""".trimMargin() + _infoCommunityConfigs + """
              |
              | Found:
              |""".trimMargin() + _existingCommunityConfigs)
        }
        // Same check for current_user_profiles. isGuest, needMigration, tags, blockedProfiles and
        // notSeenNotificationsCount are the only non-key columns expected to be NOT NULL, together
        // with userId.
        val _columnsCurrentUserProfiles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrentUserProfiles.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("originalNickname", TableInfo.Column("originalNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("picture", TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("hasSeenOnboarding", TableInfo.Column("hasSeenOnboarding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("hasAcceptedCgu", TableInfo.Column("hasAcceptedCgu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("hasConfirmedNickname", TableInfo.Column("hasConfirmedNickname", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("hasConfirmedBio", TableInfo.Column("hasConfirmedBio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("hasConfirmedPicture", TableInfo.Column("hasConfirmedPicture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("isGuest", TableInfo.Column("isGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("needMigration", TableInfo.Column("needMigration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("blockedProfiles", TableInfo.Column("blockedProfiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("notSeenNotificationsCount", TableInfo.Column("notSeenNotificationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("messageCount", TableInfo.Column("messageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("gamificationLevelIndex", TableInfo.Column("gamificationLevelIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("gamificationScore", TableInfo.Column("gamificationScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("posts_feeds_descendingId", TableInfo.Column("posts_feeds_descendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentUserProfiles.put("posts_feeds_ascendingId", TableInfo.Column("posts_feeds_ascendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentUserProfiles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentUserProfiles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCurrentUserProfiles: TableInfo = TableInfo("current_user_profiles",
            _columnsCurrentUserProfiles, _foreignKeysCurrentUserProfiles, _indicesCurrentUserProfiles)
        val _existingCurrentUserProfiles: TableInfo = TableInfo.read(connection,
            "current_user_profiles")
        if (!_infoCurrentUserProfiles.equals(_existingCurrentUserProfiles)) {
          return ValidationResult(false, """
              |current_user_profiles(com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity).
              | Expected:
              |""".trimMargin() + _infoCurrentUserProfiles + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentUserProfiles)
        }
        // Same check for feed_items. Its key spans two columns, so feedId gets key position 1 and
        // itemId position 2, matching the order in PRIMARY KEY(`feedId`, `itemId`). Swapping those
        // positions would fail validation even though the column set is the same.
        val _columnsFeedItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFeedItems.put("feedId", TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedItems.put("itemId", TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedItems.put("updateTimestamp", TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedItems.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedItems.put("featuredChildId", TableInfo.Column("featuredChildId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeedItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeedItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeedItems: TableInfo = TableInfo("feed_items", _columnsFeedItems, _foreignKeysFeedItems,
            _indicesFeedItems)
        val _existingFeedItems: TableInfo = TableInfo.read(connection, "feed_items")
        if (!_infoFeedItems.equals(_existingFeedItems)) {
          return ValidationResult(false, """
              |feed_items(com.dalnoren.sdk.data.local.entity.FeedItemEntity).
              | Expected:
              |""".trimMargin() + _infoFeedItems + """
              |
              | Found:
              |""".trimMargin() + _existingFeedItems)
        }
        // Same check for notifications. Only the action_ columns are nullable.
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("action_itemType", TableInfo.Column("action_itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("action_itemId", TableInfo.Column("action_itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("action_parentId", TableInfo.Column("action_parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications,
            _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return ValidationResult(false, """
              |notifications(com.dalnoren.sdk.data.local.entity.NotificationEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        // Same check for posts, the table with the most columns. A column added to or removed from
        // the CREATE statement has to be mirrored here, with the same nullability, or every open
        // of an upgraded file fails.
        val _columnsPosts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPosts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("localeLanguage", TableInfo.Column("localeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("userVoteId", TableInfo.Column("userVoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("status_value", TableInfo.Column("status_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("status_reasons", TableInfo.Column("status_reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("author_userId", TableInfo.Column("author_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("author_nickname", TableInfo.Column("author_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("author_pictureUrl", TableInfo.Column("author_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("author_tags", TableInfo.Column("author_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("author_gamificationLevelIndex", TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("text_original_text", TableInfo.Column("text_original_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("text_original_language", TableInfo.Column("text_original_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("text_translated_text", TableInfo.Column("text_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("text_translated_language", TableInfo.Column("text_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_images", TableInfo.Column("medias_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_source", TableInfo.Column("medias_video_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_width", TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_height", TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_size", TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_id", TableInfo.Column("medias_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_thumbnailUrl", TableInfo.Column("medias_video_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("medias_video_duration", TableInfo.Column("medias_video_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("poll_answers", TableInfo.Column("poll_answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("comments_feeds_descendingId", TableInfo.Column("comments_feeds_descendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("comments_feeds_ascendingId", TableInfo.Column("comments_feeds_ascendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("counters_viewCount", TableInfo.Column("counters_viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("counters_commentCount", TableInfo.Column("counters_commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("counters_reactions", TableInfo.Column("counters_reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("counters_pollResults", TableInfo.Column("counters_pollResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("reaction_unicode", TableInfo.Column("reaction_unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("reaction_id", TableInfo.Column("reaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_id", TableInfo.Column("client_object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_catchPhrase_original_text", TableInfo.Column("client_object_catchPhrase_original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_catchPhrase_original_language", TableInfo.Column("client_object_catchPhrase_original_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_catchPhrase_translated_text", TableInfo.Column("client_object_catchPhrase_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_catchPhrase_translated_language", TableInfo.Column("client_object_catchPhrase_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_ctaText_original_text", TableInfo.Column("client_object_ctaText_original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_ctaText_original_language", TableInfo.Column("client_object_ctaText_original_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_ctaText_translated_text", TableInfo.Column("client_object_ctaText_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("client_object_ctaText_translated_language", TableInfo.Column("client_object_ctaText_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("custom_action_targetUrl", TableInfo.Column("custom_action_targetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("custom_action_ctaText_original_text", TableInfo.Column("custom_action_ctaText_original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("custom_action_ctaText_original_language", TableInfo.Column("custom_action_ctaText_original_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("custom_action_ctaText_translated_text", TableInfo.Column("custom_action_ctaText_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("custom_action_ctaText_translated_language", TableInfo.Column("custom_action_ctaText_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPosts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPosts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPosts: TableInfo = TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts)
        val _existingPosts: TableInfo = TableInfo.read(connection, "posts")
        if (!_infoPosts.equals(_existingPosts)) {
          return ValidationResult(false, """
              |posts(com.dalnoren.sdk.data.local.entity.PostEntity).
              | Expected:
              |""".trimMargin() + _infoPosts + """
              |
              | Found:
              |""".trimMargin() + _existingPosts)
        }
        // Same check for public_profiles. Its key column is userId, so no id column is expected at
        // all.
        val _columnsPublicProfiles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPublicProfiles.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("pictureUrl", TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("messageCount", TableInfo.Column("messageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("gamificationLevelIndex", TableInfo.Column("gamificationLevelIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("posts_feeds_descendingId", TableInfo.Column("posts_feeds_descendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPublicProfiles.put("posts_feeds_ascendingId", TableInfo.Column("posts_feeds_ascendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPublicProfiles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPublicProfiles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPublicProfiles: TableInfo = TableInfo("public_profiles", _columnsPublicProfiles,
            _foreignKeysPublicProfiles, _indicesPublicProfiles)
        val _existingPublicProfiles: TableInfo = TableInfo.read(connection, "public_profiles")
        if (!_infoPublicProfiles.equals(_existingPublicProfiles)) {
          return ValidationResult(false, """
              |public_profiles(com.dalnoren.sdk.data.local.entity.PublicProfileEntity).
              | Expected:
              |""".trimMargin() + _infoPublicProfiles + """
              |
              | Found:
              |""".trimMargin() + _existingPublicProfiles)
        }
        // Same check for replies. Its column set differs from comments, so the two cannot share
        // one expected layout.
        val _columnsReplies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReplies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("localeLanguage", TableInfo.Column("localeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("status_value", TableInfo.Column("status_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("status_reasons", TableInfo.Column("status_reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("author_userId", TableInfo.Column("author_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("author_nickname", TableInfo.Column("author_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("author_pictureUrl", TableInfo.Column("author_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("author_tags", TableInfo.Column("author_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("author_gamificationLevelIndex", TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("text_original_text", TableInfo.Column("text_original_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("text_original_language", TableInfo.Column("text_original_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("text_translated_text", TableInfo.Column("text_translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("text_translated_language", TableInfo.Column("text_translated_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_images", TableInfo.Column("medias_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_source", TableInfo.Column("medias_video_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_width", TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_height", TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_size", TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_id", TableInfo.Column("medias_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_thumbnailUrl", TableInfo.Column("medias_video_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("medias_video_duration", TableInfo.Column("medias_video_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("counters_reactions", TableInfo.Column("counters_reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("reaction_unicode", TableInfo.Column("reaction_unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReplies.put("reaction_id", TableInfo.Column("reaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReplies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReplies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReplies: TableInfo = TableInfo("replies", _columnsReplies, _foreignKeysReplies,
            _indicesReplies)
        val _existingReplies: TableInfo = TableInfo.read(connection, "replies")
        if (!_infoReplies.equals(_existingReplies)) {
          return ValidationResult(false, """
              |replies(com.dalnoren.sdk.data.local.entity.ReplyEntity).
              | Expected:
              |""".trimMargin() + _infoReplies + """
              |
              | Found:
              |""".trimMargin() + _existingReplies)
        }
        // Same check for root_feeds. position is NOT NULL, so every root feed row must carry an
        // order value.
        val _columnsRootFeeds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRootFeeds.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRootFeeds.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRootFeeds.put("relatedTopicId", TableInfo.Column("relatedTopicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRootFeeds.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRootFeeds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRootFeeds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRootFeeds: TableInfo = TableInfo("root_feeds", _columnsRootFeeds,
            _foreignKeysRootFeeds, _indicesRootFeeds)
        val _existingRootFeeds: TableInfo = TableInfo.read(connection, "root_feeds")
        if (!_infoRootFeeds.equals(_existingRootFeeds)) {
          return ValidationResult(false, """
              |root_feeds(com.dalnoren.sdk.data.local.entity.RootFeedEntity).
              | Expected:
              |""".trimMargin() + _infoRootFeeds + """
              |
              | Found:
              |""".trimMargin() + _existingRootFeeds)
        }
        // Same check for sections: just a text key and a required label.
        val _columnsSections: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSections.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSections.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSections: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSections: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSections: TableInfo = TableInfo("sections", _columnsSections, _foreignKeysSections,
            _indicesSections)
        val _existingSections: TableInfo = TableInfo.read(connection, "sections")
        if (!_infoSections.equals(_existingSections)) {
          return ValidationResult(false, """
              |sections(com.dalnoren.sdk.data.local.entity.SectionEntity).
              | Expected:
              |""".trimMargin() + _infoSections + """
              |
              | Found:
              |""".trimMargin() + _existingSections)
        }
        // Same check for topics. The feed columns here are named post_feeds_, singular, unlike
        // posts_feeds_ in the profile tables, and validation compares the exact spelling.
        val _columnsTopics: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTopics.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("localeLanguage", TableInfo.Column("localeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("follow_status", TableInfo.Column("follow_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("sectionIds", TableInfo.Column("sectionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("status_value", TableInfo.Column("status_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("status_reasons", TableInfo.Column("status_reasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("post_feeds_descendingId", TableInfo.Column("post_feeds_descendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopics.put("post_feeds_ascendingId", TableInfo.Column("post_feeds_ascendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopics: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopics: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopics: TableInfo = TableInfo("topics", _columnsTopics, _foreignKeysTopics,
            _indicesTopics)
        val _existingTopics: TableInfo = TableInfo.read(connection, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
          return ValidationResult(false, """
              |topics(com.dalnoren.sdk.data.local.entity.TopicEntity).
              | Expected:
              |""".trimMargin() + _infoTopics + """
              |
              | Found:
              |""".trimMargin() + _existingTopics)
        }
        // Same check for tracker_events. TableInfo records the INTEGER key but not the
        // AUTOINCREMENT keyword, so a table built without AUTOINCREMENT would still pass this
        // check.
        val _columnsTrackerEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTrackerEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackerEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackerEvents.put("appSessionId", TableInfo.Column("appSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackerEvents.put("octopusSessionId", TableInfo.Column("octopusSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackerEvents.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrackerEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTrackerEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTrackerEvents: TableInfo = TableInfo("tracker_events", _columnsTrackerEvents,
            _foreignKeysTrackerEvents, _indicesTrackerEvents)
        val _existingTrackerEvents: TableInfo = TableInfo.read(connection, "tracker_events")
        if (!_infoTrackerEvents.equals(_existingTrackerEvents)) {
          return ValidationResult(false, """
              |tracker_events(com.dalnoren.sdk.data.local.entity.TrackerEventEntity).
              | Expected:
              |""".trimMargin() + _infoTrackerEvents + """
              |
              | Found:
              |""".trimMargin() + _existingTrackerEvents)
        }
        // Same check for user_configs, the last table in the order.
        val _columnsUserConfigs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserConfigs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigs.put("canAccessCommunity", TableInfo.Column("canAccessCommunity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigs.put("accessDeniedMessage", TableInfo.Column("accessDeniedMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserConfigs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserConfigs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserConfigs: TableInfo = TableInfo("user_configs", _columnsUserConfigs,
            _foreignKeysUserConfigs, _indicesUserConfigs)
        val _existingUserConfigs: TableInfo = TableInfo.read(connection, "user_configs")
        if (!_infoUserConfigs.equals(_existingUserConfigs)) {
          return ValidationResult(false, """
              |user_configs(com.dalnoren.sdk.data.local.entity.UserConfigEntity).
              | Expected:
              |""".trimMargin() + _infoUserConfigs + """
              |
              | Found:
              |""".trimMargin() + _existingUserConfigs)
        }
        // Reached only when all thirteen tables matched, so a null message means nothing to
        // report.
        return ValidationResult(true, null)
      }
    }
    // Room keeps this delegate and calls its methods on each open. No state is kept on it between
    // calls beyond what the connection holds.
    return _openDelegate
  }

  /**
   * The tracker watches the same thirteen tables that createAllTables makes. It maps no shadow
   * tables and no views, because the schema has neither. A new table left out of this list would
   * never notify observers of changes to it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "comments", "community_configs",
        "current_user_profiles", "feed_items", "notifications", "posts", "public_profiles",
        "replies", "root_feeds", "sections", "topics", "tracker_events", "user_configs")
  }

  /**
   * Deletes every row from the thirteen tables but keeps their structure and room_master_table.
   * The false argument tells performClear that no table has foreign keys, so it does not need to
   * defer foreign key checks while deleting. A table missing from this list would keep its data
   * after a clear.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(false, "comments", "community_configs", "current_user_profiles", "feed_items",
        "notifications", "posts", "public_profiles", "replies", "root_feeds", "sections", "topics",
        "tracker_events", "user_configs")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check that every required converter instance is available before it is used. All eleven
   * DAOs have an entry, even if a list is empty.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CommentDao::class, CommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommunityConfigDao::class, CommunityConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FeedDao::class, FeedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PostDao::class, PostDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReplyDao::class, ReplyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SectionDao::class, SectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrackerEventDao::class, TrackerEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserConfigDao::class, UserConfigDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set each call: no automatic migration needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class provides no automatic migrations between schema versions,
   * and the map passed in is ignored.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the cached lazy value. Repeated calls return the same instance, and the
   * first call on any thread builds it.
   */
  public override fun commentDao(): CommentDao = _commentDao.value

  public override fun communityConfigDao(): CommunityConfigDao = _communityConfigDao.value

  public override fun feedDao(): FeedDao = _feedDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  public override fun postDao(): PostDao = _postDao.value

  /**
   * Same lazy pattern. Which of the two profile tables this DAO works on is decided by its
   * implementation, not here.
   */
  public override fun profileDao(): ProfileDao = _profileDao.value

  public override fun replyDao(): ReplyDao = _replyDao.value

  public override fun sectionDao(): SectionDao = _sectionDao.value

  public override fun topicDao(): TopicDao = _topicDao.value

  /**
   * Same lazy pattern for the DAO bound to this database for tracker events.
   */
  public override fun trackerEventDao(): TrackerEventDao = _trackerEventDao.value

  /**
   * Last accessor. All eleven follow the same pattern, and none shares an instance with another.
   */
  public override fun userConfigDao(): UserConfigDao = _userConfigDao.value
}
