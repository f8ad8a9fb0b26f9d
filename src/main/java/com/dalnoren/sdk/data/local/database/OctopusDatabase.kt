/*
 * Defines the SDK's Room database for its local cache. It registers 21 entity tables, one abstract
 * DAO accessor per data area, and a set of type converters. The converters turn lists, a map and a
 * nullable nested object into JSON text so each fits in a single column. Every converter shares
 * one kotlinx.serialization Json instance: values are encoded when a row is written and decoded
 * when it is read. The companion's build opens the database file and discards old data instead of
 * migrating when the schema version changes.
 */
package com.dalnoren.sdk.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.SectionDao
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.dao.TrackerEventDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.BlockedProfileEntity
import com.dalnoren.sdk.data.local.entity.FeedItemEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.AnswerEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.ResultEntity
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity
import com.dalnoren.sdk.data.local.entity.UserConfigEntity
import com.dalnoren.sdk.domain.model.Gamification
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Any change to these entities' columns needs a higher version; because build enables destructive
 * fallback, the cached tables are then recreated empty rather than migrated.
 */
@Database(
    entities = [
        SectionEntity::class,
        TopicEntity::class,
        PostEntity::class,
        MediaEntity::class,
        ReactionCountEntity::class,
        PublicProfileEntity::class,
        MinimalProfileEntity::class,
        RootFeedEntity::class,
        FeedItemEntity::class,
        CommentEntity::class,
        ReplyEntity::class,
        NotificationEntity::class,
        CurrentUserProfileEntity::class,
        CurrentUserProfileEntity.BlockedProfileEntity::class,
        UserConfigEntity::class,
        TrackerEventEntity::class,
        CommunityConfigEntity::class,
        CommunityConfigEntity.GamificationEntity::class,
        CommunityConfigEntity.GamificationEntity.LevelEntity::class,
        ModerationEntity::class,
        ModerationEntity.ReasonEntity::class
      ],
    version = 1,
)
/**
 * Registering the converters at database level makes them available to every entity and DAO listed
 * here, so an entity field of any paired type can be stored without its own annotation.
 */
@TypeConverters(OctopusDatabase.Converters::class)
abstract class OctopusDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these accessors at build time, and callers reach all table
     * access through them.
     */
    abstract fun sectionDao(): SectionDao
    abstract fun topicDao(): TopicDao
    abstract fun postDao(): PostDao
    abstract fun profileDao(): ProfileDao
    abstract fun feedDao(): FeedDao
    abstract fun commentDao(): CommentDao
    abstract fun replyDao(): ReplyDao
    abstract fun notificationDao(): NotificationDao
    abstract fun userConfigDao(): UserConfigDao
    abstract fun trackerEventDao(): TrackerEventDao
    abstract fun communityConfigDao(): CommunityConfigDao

    /**
     * Each pair below is a write direction (from, value to text) and a read direction (to, text to
     * value); Room chooses a pair by its parameter and return types, not by the method names.
     */
    class Converters {
        /**
         * With unknown keys ignored, a stored JSON object holding a field the current class no
         * longer has still decodes. A field the class requires but the text lacks still fails.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        /**
         * For example, a list of two profiles is stored as a two-element JSON array string; an
         * empty list is stored as [] and reads back as an empty list.
         */
        @TypeConverter
        fun fromMinimalProfileEntityList(value: List<MinimalProfileEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toMinimalProfileEntityList(value: String): List<MinimalProfileEntity> {
            // The target type comes from the declared return type; text that is not valid JSON for
            // that type makes decodeFromString throw, which surfaces at the DAO call reading the
            // row.
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromMediaImageEntityList(value: List<ImageEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toMediaImageEntityList(value: String): List<ImageEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromPollAnswerEntityList(value: List<AnswerEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toPollAnswerEntityList(value: String): List<AnswerEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromPollResultEntityList(value: List<ResultEntity>): String {
            return json.encodeToString(value)
        }

        /**
         * The read counterpart for poll results; it is matched to fromPollResultEntityList by its
         * String to List of ResultEntity signature.
         */
        @TypeConverter
        fun toPollAResultEntityList(value: String): List<ResultEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromReactionsEntityList(value: List<ReactionCountEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toReactionsEntityList(value: String): List<ReactionCountEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromReasonEntityList(value: List<ReasonEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toReasonEntityList(value: String): List<ReasonEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromBlockedProfileEntityList(value: List<BlockedProfileEntity>): String {
            // The explicit type argument names the same type the compiler would infer from the
            // parameter, so the output matches the other list converters.
            return json.encodeToString<List<BlockedProfileEntity>>(value)
        }

        @TypeConverter
        fun toBlockedProfileEntityList(value: String): List<BlockedProfileEntity> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromLevelEntityList(value: List<CommunityConfigEntity.GamificationEntity.LevelEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toLevelEntityList(value: String): List<CommunityConfigEntity.GamificationEntity.LevelEntity> {
            return json.decodeFromString(value)
        }

        /**
         * The map is written as one JSON value, so a row keeps every action's point count
         * together. Reading it needs Action to decode the same keys it encoded.
         */
        @TypeConverter
        fun fromActionsPointsEntityMap(value: Map<Gamification.Action, Int>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toActionsPointsEntityMap(value: String): Map<Gamification.Action, Int> {
            return json.decodeFromString(value)
        }

        @TypeConverter
        fun fromProfileTagEntityList(value: List<ProfileTagEntity>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toProfileTagEntityList(value: String): List<ProfileTagEntity> {
            return json.decodeFromString(value)
        }

        /**
         * Null passes through as a SQL NULL column instead of being encoded as JSON text, so an
         * absent resource stays distinguishable from a stored one.
         */
        @TypeConverter
        fun fromMediaSource(value: ResourceEntity?): String? {
            return value?.let { json.encodeToString(it) }
        }

        @TypeConverter
        fun toMediaSource(value: String?): ResourceEntity? {
            // Decoding with a nullable type also lets a stored literal null text come back as null
            // instead of throwing.
            return value?.let { json.decodeFromString<ResourceEntity?>(it) }
        }

        /**
         * Storing plain string lists as a JSON array keeps items that contain commas or quotes
         * intact when they are read back.
         */
        @TypeConverter
        fun fromStringList(value: List<String>): String {
            return json.encodeToString(value)
        }

        @TypeConverter
        fun toStringList(value: String): List<String> {
            return json.decodeFromString(value)
        }
    }

    companion object {
        /**
         * Each call opens a new database object on the file named octopus_database, so callers are
         * expected to hold one instance rather than calling this repeatedly.
         */
        fun build(context: Context): OctopusDatabase {
            // The true argument to fallbackToDestructiveMigration asks Room to drop all tables
            // when no migration path exists. After a version change the cache therefore starts
            // empty instead of failing to open.
            return Room.databaseBuilder(
                context,
                OctopusDatabase::class.java,
                "octopus_database"
            )
                .fallbackToDestructiveMigration(true)
                .build()
        }
    }
}
