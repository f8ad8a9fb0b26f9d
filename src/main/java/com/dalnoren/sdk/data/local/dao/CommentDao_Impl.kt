/*
 * Stores and reads comment and reply rows for the CommentDao contract on a RoomDatabase. Writes go
 * through adapters built once in init. Upsert adapters insert a full row and, when that id already
 * exists, update the same row instead. Counter adapters rewrite only the counter and user-reaction
 * columns of an existing row. Reads return Flows that run again whenever the posts or comments
 * table changes. Each run reads the comment rows, collects their parentId values, loads the
 * matching posts with one IN query through fetchRelationshipPosts, and then pairs each comment
 * with its post, or with null when no post matched.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.AnswerEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * The constructor takes the RoomDatabase whose connections every DAO method below runs on. The
 * annotation silences unchecked-cast, deprecation and redundant-projection warnings for the whole
 * class body.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CommentDao_Impl(
  __db: RoomDatabase,
) : CommentDao {
  /**
   * Database handle passed to performSuspending, performInTransactionSuspending and createFlow. It
   * is assigned once in init and never reassigned, so all queries share the same database.
   */
  private val db: RoomDatabase

  /**
   * A single Converters instance shared by every binder and reader in this class for the fields
   * kept as text columns: status reasons, profile tags, media images, video source, reaction
   * counts, poll answers and poll results. Its property initializer runs before the init block, so
   * the adapters built there can already call it.
   */
  private val converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Partial updater for comment counters. Its UPDATE writes only the id, counters_replyCount,
   * counters_reactions and the two user_reaction columns of the row whose id matches. Author,
   * text, media, status and feed columns keep their stored values.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  /**
   * Reply version of the counter updater. The replies table has no reply count, so only
   * counters_reactions and the reaction_unicode and reaction_id pair change, and the WHERE id
   * selects the row.
   */
  private val __updateAdapterOfUpdateAsReplyEntity: EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>

  /**
   * Full-row upsert for the comments table, made of an INSERT adapter and an UPDATE adapter.
   * EntityUpsertAdapter tries the insert first and switches to the update for the same id when the
   * insert fails on a unique-key conflict, so an existing comment is overwritten in place rather
   * than duplicated.
   */
  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>

  /**
   * Full-row upsert for the replies table. It has 27 columns: it has no replies_feeds or
   * replyCount columns, and its reaction pair is stored as reaction_unicode and reaction_id rather
   * than user_reaction_*.
   */
  private val __upsertAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity>
  /**
   * Builds all four adapters before any DAO method can run. Their bind methods close over
   * converters, which is already set because property initializers and init blocks run in
   * declaration order.
   */
  init {
    this.db = __db
    this.__updateAdapterOfUpdateAsCommentEntity = object : EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      // The id is bound twice, at parameter 1 for SET and parameter 6 for WHERE, so the key column
      // is written back with its own value. If no row has that id, nothing changes and no error is
      // raised. OR ABORT limits a constraint failure to this one statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Parameter numbers follow the placeholders of createQuery from left to right: 1 is the id,
      // 2 replyCount, 3 the reactions list as text, 4 and 5 the user reaction, and 6 the WHERE id.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        // replyCount is an Int and is widened with toLong because bindLong is the only integer
        // binder on SQLiteStatement. For example, 7 is stored as 7.
        statement.bindLong(2, _tmpCounters.replyCount.toLong())
        statement.bindText(3, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        // A null user reaction clears both columns together. The readers below rebuild a
        // ReactionEntity unless both columns are NULL, so the pair must always be set or cleared
        // as a unit.
        if (_tmpUserReaction != null) {
          statement.bindText(4, _tmpUserReaction.unicode)
          statement.bindText(5, _tmpUserReaction.id)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
        statement.bindText(6, entity.id)
      }
    }
    this.__updateAdapterOfUpdateAsReplyEntity = object : EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>() {
      // Five placeholders: 1 is the id, 2 the reactions text, 3 and 4 the reaction pair, and 5 the
      // WHERE id. A reply id that is not in the table matches no row and changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `replies` SET `id` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmpCounters: ReplyEntity.CountersEntity = entity.counters
        // Replies carry only a reactions list in their counters, serialised through the same
        // converter that comment counters use.
        statement.bindText(2, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        // As with comments, a missing user reaction binds NULL to both reaction columns, which the
        // reply row then stores as its reaction pair.
        if (_tmpUserReaction != null) {
          statement.bindText(3, _tmpUserReaction.unicode)
          statement.bindText(4, _tmpUserReaction.id)
        } else {
          statement.bindNull(3)
          statement.bindNull(4)
        }
        statement.bindText(5, entity.id)
      }
    }
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
      // The 30 column names, in order, fix the meaning of parameters 1 to 30 in bind below.
      // Embedded objects are flattened with prefixes such as author_, text_, medias_video_ and
      // counters_. Nothing here names a conflict policy, so a duplicate id makes the insert fail,
      // and the upsert adapter reacts by running the UPDATE.
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every comment column. Required scalars are always bound. Nullable embedded objects
      // bind either their values or NULL in every column they own, so a stored row can be read
      // back into the same nesting.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpStatus: StatusEntity = entity.status
        // The status enum is stored by its name through valueToString, and its reasons list goes
        // through the converter as text. A PUBLISHED status, for example, becomes the string
        // "PUBLISHED" in status_value.
        statement.bindText(6, valueToString(_tmpStatus.value))
        statement.bindText(7, converters.fromReasonEntityList(_tmpStatus.reasons))
        // A null author binds NULL to parameters 8 to 12. A present author always writes userId,
        // nickname and the tags text, which cannot be null because bindText takes a non-null
        // String. The readers rebuild the author unless all five columns are NULL, so a present
        // author never reads back as null.
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(8, _tmpAuthor.userId)
          statement.bindText(9, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          // pictureUrl is optional inside a present author, so only column 10 becomes NULL here.
          // The reader checks this column on its own and keeps the rest of the author.
          if (_tmpPictureUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpPictureUrl)
          }
          statement.bindText(11, converters.fromProfileTagEntityList(_tmpAuthor.tags))
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // The original text and its language are always bound. The translated pair is bound or
        // cleared together, matching the reader, which treats both columns being NULL as having no
        // translation.
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // A present medias object always writes the images list text at 17, even for an empty
        // list. This keeps the reader's all-NULL test over columns 17 to 24 from mistaking a
        // present medias object for an absent one.
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          statement.bindText(17, converters.fromMediaImageEntityList(_tmpMedias.images))
          // A null video clears all seven video columns, 18 to 24. A present video always binds
          // its id at 22, so at least one of those columns is non-NULL and the reader rebuilds the
          // video.
          val _tmpVideo: VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            // The video source is turned into text by converters.fromMediaSource, which can return
            // null. In that case column 18 is written as NULL while the other video columns are
            // still filled.
            val _tmp_3: String? = converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_3 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_3)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(19)
            } else {
              statement.bindLong(19, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpSize)
            }
            statement.bindText(22, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(23)
            } else {
              statement.bindText(23, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpDuration)
            }
          } else {
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        // The replies feed object itself is never null, but each of its two ids can be. Each is
        // bound or set to NULL on its own, and the reader always builds a FeedsEntity, even when
        // both ids are NULL.
        val _tmpRepliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = _tmpRepliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpRepliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpAscendingId)
        }
        // Columns 27 and 28 hold the same counters that the partial counter update rewrites. A
        // full upsert and a counter update therefore write to the same columns, and whichever runs
        // last wins.
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(27, _tmpCounters.replyCount.toLong())
        statement.bindText(28, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(29, _tmpUserReaction.unicode)
          statement.bindText(30, _tmpUserReaction.id)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
      // Update half of the comment upsert. It is used only after the insert has hit a conflict on
      // the id. It sets the same 30 columns as the insert, and the 31st parameter is the WHERE id.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Binds the same values at the same positions as the insert binder, parameter for parameter.
      // A column added to the table has to be added to both queries, both binders and the readers
      // at matching positions.
      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(6, valueToString(_tmpStatus.value))
        statement.bindText(7, converters.fromReasonEntityList(_tmpStatus.reasons))
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(8, _tmpAuthor.userId)
          statement.bindText(9, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpPictureUrl)
          }
          statement.bindText(11, converters.fromProfileTagEntityList(_tmpAuthor.tags))
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          statement.bindText(17, converters.fromMediaImageEntityList(_tmpMedias.images))
          val _tmpVideo: VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp_3: String? = converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_3 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_3)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(19)
            } else {
              statement.bindLong(19, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpSize)
            }
            statement.bindText(22, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(23)
            } else {
              statement.bindText(23, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpDuration)
            }
          } else {
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        val _tmpRepliesFeeds: FeedsEntity = entity.repliesFeeds
        val _tmpDescendingId: String? = _tmpRepliesFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpRepliesFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpAscendingId)
        }
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(27, _tmpCounters.replyCount.toLong())
        statement.bindText(28, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(29, _tmpUserReaction.unicode)
          statement.bindText(30, _tmpUserReaction.id)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // The WHERE id equals the value bound at 1, so the update targets exactly the row whose
        // insert collided.
        statement.bindText(31, entity.id)
      }
    })
    this.__upsertAdapterOfReplyEntity = EntityUpsertAdapter<ReplyEntity>(object : EntityInsertAdapter<ReplyEntity>() {
      // 27 columns. Positions 1 to 24 mirror the comment insert; then come counters_reactions at
      // 25 and the reaction pair at 26 and 27. There are no replies feed or reply count columns.
      protected override fun createQuery(): String = "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds a reply with the same nullable-group rules as a comment: author at 8 to 12,
      // translation at 15 and 16, medias at 17 to 24 and video at 18 to 24 are each bound in full
      // or cleared in full.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(6, valueToString(_tmpStatus.value))
        statement.bindText(7, converters.fromReasonEntityList(_tmpStatus.reasons))
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(8, _tmpAuthor.userId)
          statement.bindText(9, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpPictureUrl)
          }
          statement.bindText(11, converters.fromProfileTagEntityList(_tmpAuthor.tags))
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          statement.bindText(17, converters.fromMediaImageEntityList(_tmpMedias.images))
          val _tmpVideo: VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp_3: String? = converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_3 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_3)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(19)
            } else {
              statement.bindLong(19, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpSize)
            }
            statement.bindText(22, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(23)
            } else {
              statement.bindText(23, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpDuration)
            }
          } else {
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        // Reply counters have only a reactions list, so parameter 25 is the last counter value,
        // followed by the reaction pair.
        val _tmpCounters: ReplyEntity.CountersEntity = entity.counters
        statement.bindText(25, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(26, _tmpUserReaction.unicode)
          statement.bindText(27, _tmpUserReaction.id)
        } else {
          statement.bindNull(26)
          statement.bindNull(27)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
      // Update half of the reply upsert. It sets the 27 reply columns, and parameter 28 is the
      // WHERE id.
      protected override fun createQuery(): String = "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Kept in step with the reply insert binder: each of parameters 1 to 27 carries the same
      // value in both, and only the trailing WHERE id is added.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpStatus: StatusEntity = entity.status
        statement.bindText(6, valueToString(_tmpStatus.value))
        statement.bindText(7, converters.fromReasonEntityList(_tmpStatus.reasons))
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(8, _tmpAuthor.userId)
          statement.bindText(9, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpPictureUrl)
          }
          statement.bindText(11, converters.fromProfileTagEntityList(_tmpAuthor.tags))
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          statement.bindText(17, converters.fromMediaImageEntityList(_tmpMedias.images))
          val _tmpVideo: VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp_3: String? = converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_3 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_3)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(19)
            } else {
              statement.bindLong(19, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpSize)
            }
            statement.bindText(22, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(23)
            } else {
              statement.bindText(23, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(24)
            } else {
              statement.bindLong(24, _tmpDuration)
            }
          } else {
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        val _tmpCounters: ReplyEntity.CountersEntity = entity.counters
        statement.bindText(25, converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(26, _tmpUserReaction.unicode)
          statement.bindText(27, _tmpUserReaction.id)
        } else {
          statement.bindNull(26)
          statement.bindNull(27)
        }
        // Ties the update to the row whose id caused the insert conflict.
        statement.bindText(28, entity.id)
      }
    })
  }

  /**
   * performSuspending with false and true runs the block on a writable connection inside a
   * transaction. handle runs the counter UPDATE once. An id with no stored row leaves the table
   * unchanged and raises nothing.
   */
  public override suspend fun updateCommentCounters(counters: CommentEntity.CountersEntity.Update): Unit = performSuspending(db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handle(_connection, counters)
  }

  /**
   * handleMultiple runs the same UPDATE once per element inside one transaction, so either all of
   * the updates apply or none do. An empty list runs no statement. If one id appears twice, the
   * later element's counters are the ones left stored.
   */
  public override suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>): Unit = performSuspending(db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handleMultiple(_connection, counters)
  }

  /**
   * Runs the reply counter UPDATE for each element in one transaction. It only touches replies
   * that already exist and never inserts one.
   */
  public override suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>): Unit = performSuspending(db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handleMultiple(_connection, counters)
  }

  /**
   * Runs the body of CommentDao's own upsertCommentsAndReplies inside a single transaction, so
   * everything that body writes through this DAO is committed together or rolled back together.
   */
  public override suspend fun upsertCommentsAndReplies(comments: List<CommentEntity>, replies: List<ReplyEntity>): Unit = performInTransactionSuspending(db) {
    super@CommentDao_Impl.upsertCommentsAndReplies(comments, replies)
  }

  /**
   * Runs CommentDao's own updateCommentsAndRepliesCounters body inside one transaction, so the
   * comment and reply counter writes land together.
   */
  public override suspend fun updateCommentsAndRepliesCounters(counters: List<CommentEntity.CountersEntity.Update>, repliesCounters: List<ReplyEntity.CountersEntity.Update>): Unit = performInTransactionSuspending(db) {
    super@CommentDao_Impl.updateCommentsAndRepliesCounters(counters, repliesCounters)
  }

  /**
   * Inserts the comment, or overwrites every column of the existing row with the same id. Fields
   * that are null in the argument overwrite stored values with NULL; they do not keep the old
   * ones.
   */
  public override suspend fun upsertComment(comment: CommentEntity): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comment)
  }

  /**
   * Upserts each comment in list order within one transaction. If the list holds two comments with
   * id c1, the first is inserted, the second collides and goes down the update path, and the
   * stored row ends with the second comment's values.
   */
  public override suspend fun upsertComments(comments: List<CommentEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comments)
  }

  /**
   * Reply version of upsertComments, with the same one-transaction, list-order and
   * later-duplicate-wins behaviour.
   */
  public override suspend fun upsertReplies(replies: List<ReplyEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, replies)
  }

  /**
   * The SQL is built once when the Flow is created, with one placeholder per id, so the ids list
   * is captured as it is at call time. For ids ["a","b","c"] the query ends "IN (?,?,?)". An empty
   * list gives "IN ()", which SQLite accepts and which matches no row, so the Flow emits an empty
   * list. Rows come back in SQLite's order, not in the order of ids, and a repeated id does not
   * repeat a row.
   */
  public override fun getCommentsByIds(ids: List<String>): Flow<List<CommentWithPostEntity>> {
    val _sql: String = buildString {
      append("SELECT * FROM comments WHERE id IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    // createFlow runs the block in a transaction, so both the comment query and the post query see
    // the same state of the database. Listing both tables makes the Flow run again after writes to
    // either one, so a changed parent post also refreshes the result.
    return createFlow(db, true, arrayOf("posts", "comments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try and finally close the statement even when a converter, valueFromString or the
      // video-source check throws partway through a row.
      try {
        var _argIndex: Int = 1
        // SQLite parameters are numbered from 1. The n-th id goes to placeholder n, so the number
        // of bindings equals the number of placeholders that appendPlaceholders added.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // SELECT * gives no fixed column order, so each column's position is looked up by name
        // once, before any rows are read. A column missing from the result throws at once instead
        // of misreading a neighbouring column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfRepliesFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt, "replies_feeds_descendingId")
        val _columnIndexOfRepliesFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt, "replies_feeds_ascendingId")
        val _columnIndexOfCountersReplyCount: Int = getColumnIndexOrThrow(_stmt, "counters_replyCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "user_reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "user_reaction_id")
        // Parent ids become the keys of the map, each starting with a null value. Keys are unique,
        // so comments c1 and c2 under post p1 and c3 under p2 produce the two keys p1 and p2, and
        // the post query later gets two placeholders.
        val _collectionRelation: ArrayMap<String, PostEntity?> = ArrayMap<String, PostEntity?>()
        // First pass over the result: only the parentId column is read, to learn which posts must
        // be loaded.
        while (_stmt.step()) {
          _collectionRelation.put(_stmt.getText(_columnIndexOfParentId), null)
        }
        // reset moves the statement back to before its first row. The bound ids stay in place, so
        // the second pass steps through the same rows without binding again.
        _stmt.reset()
        // Fills the map values in place. A parent id that matches no row in posts keeps its null
        // value.
        fetchRelationshipPosts(_connection, _collectionRelation)
        val _result: MutableList<CommentWithPostEntity> = mutableListOf()
        // Second pass: rebuilds each comment column by column and attaches its post from the map
        // that has now been filled.
        while (_stmt.step()) {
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
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          // The status is stored as an enum name. A name valueFromString does not know throws
          // IllegalArgumentException, which ends this query block instead of producing a row.
          _tmpValue = valueFromString(_stmt.getText(_columnIndexOfStatusValue))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpStatus = StatusEntity(value = _tmpValue,
              reasons = converters.toReasonEntityList(_tmp))
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            val _tmpTags: List<ProfileTagEntity>
            _tmpTags = converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              // The level is read as a Long and narrowed with toInt, which gives back the Int that
              // was written with toLong.
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(userId = _tmpUserId, nickname = _tmpNickname,
                pictureUrl = _tmpPictureUrl, tags = _tmpTags, gamificationLevelIndex =
                _tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(text = _tmpText_1, language = _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(text = _tmpText_2, language = _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(original = _tmpOriginal, translated = _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            val _tmpImages: List<ImageEntity>
            _tmpImages = converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmp_3: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // The stored source text, or null, goes through converters.toMediaSource. A null
              // result stops the read with an IllegalStateException, because VideoEntity needs a
              // source.
              val _tmpSource: ResourceEntity? = converters.toMediaSource(_tmp_3)
              if (_tmpSource == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              // The video id is read as required text, so a row whose other video columns are set
              // must also have a video id.
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(source = _tmpSource, width = _tmpWidth, height =
                  _tmpHeight, size = _tmpSize, id = _tmpId_1, thumbnailUrl = _tmpThumbnailUrl,
                  duration = _tmpDuration)
            }
            _tmpMedias = MediasEntity(images = _tmpImages, video = _tmpVideo)
          }
          // FeedsEntity is always built. Each of its ids is null exactly when its column is NULL.
          val _tmpRepliesFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfRepliesFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfRepliesFeedsAscendingId)
          }
          _tmpRepliesFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          // The reply count is stored as a Long and narrowed back to the Int field.
          _tmpReplyCount = _stmt.getLong(_columnIndexOfCountersReplyCount).toInt()
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCountersReactions)
          val _tmpReactions: List<ReactionCountEntity>
          _tmpReactions = converters.toReactionsEntityList(_tmp_4)
          _tmpCounters = CommentEntity.CountersEntity(replyCount = _tmpReplyCount, reactions = _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(unicode = _tmpUnicode, id = _tmpId_2)
          }
          val _tmpRelationEntity: CommentEntity
          _tmpRelationEntity = CommentEntity(id = _tmpId, parentId = _tmpParentId, createdAt =
              _tmpCreatedAt, updatedAt = _tmpUpdatedAt, localeLanguage = _tmpLocaleLanguage,
              status = _tmpStatus, author = _tmpAuthor, text = _tmpText, medias = _tmpMedias,
              repliesFeeds = _tmpRepliesFeeds, counters = _tmpCounters, userReaction =
              _tmpUserReaction)
          val _tmpRelation: PostEntity?
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          // Looks up the post loaded in the first phase. The result is null when no post with this
          // parentId exists, and the pair is still emitted with post set to null.
          _tmpRelation = _collectionRelation.get(_tmpKey)
          _result.add(CommentWithPostEntity(comment = _tmpRelationEntity, post = _tmpRelation))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-phase read as getCommentsByIds, with a single bound id. The Flow emits a
   * CommentWithPostEntity when a row matches and null when none does, and it emits again after
   * later writes to posts or comments.
   */
  public override fun getComment(id: String): Flow<CommentWithPostEntity?> {
    val _sql: String = "SELECT * FROM comments WHERE id = ?"
    return createFlow(db, true, arrayOf("posts", "comments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfRepliesFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt, "replies_feeds_descendingId")
        val _columnIndexOfRepliesFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt, "replies_feeds_ascendingId")
        val _columnIndexOfCountersReplyCount: Int = getColumnIndexOrThrow(_stmt, "counters_replyCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "user_reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "user_reaction_id")
        // Holds at most as many keys as there are returned rows. The relation helper still goes
        // through the same empty-check and batching rules.
        val _collectionRelation: ArrayMap<String, PostEntity?> = ArrayMap<String, PostEntity?>()
        while (_stmt.step()) {
          _collectionRelation.put(_stmt.getText(_columnIndexOfParentId), null)
        }
        _stmt.reset()
        fetchRelationshipPosts(_connection, _collectionRelation)
        val _result: CommentWithPostEntity?
        if (_stmt.step()) {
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
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          _tmpValue = valueFromString(_stmt.getText(_columnIndexOfStatusValue))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpStatus = StatusEntity(value = _tmpValue,
              reasons = converters.toReasonEntityList(_tmp))
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            val _tmpTags: List<ProfileTagEntity>
            _tmpTags = converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(userId = _tmpUserId, nickname = _tmpNickname,
                pictureUrl = _tmpPictureUrl, tags = _tmpTags, gamificationLevelIndex =
                _tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(text = _tmpText_1, language = _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(text = _tmpText_2, language = _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(original = _tmpOriginal, translated = _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            val _tmpImages: List<ImageEntity>
            _tmpImages = converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmp_3: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmpSource: ResourceEntity? = converters.toMediaSource(_tmp_3)
              if (_tmpSource == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(source = _tmpSource, width = _tmpWidth, height =
                  _tmpHeight, size = _tmpSize, id = _tmpId_1, thumbnailUrl = _tmpThumbnailUrl,
                  duration = _tmpDuration)
            }
            _tmpMedias = MediasEntity(images = _tmpImages, video = _tmpVideo)
          }
          val _tmpRepliesFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfRepliesFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfRepliesFeedsAscendingId)
          }
          _tmpRepliesFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          _tmpReplyCount = _stmt.getLong(_columnIndexOfCountersReplyCount).toInt()
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCountersReactions)
          val _tmpReactions: List<ReactionCountEntity>
          _tmpReactions = converters.toReactionsEntityList(_tmp_4)
          _tmpCounters = CommentEntity.CountersEntity(replyCount = _tmpReplyCount, reactions = _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(unicode = _tmpUnicode, id = _tmpId_2)
          }
          val _tmpRelationEntity: CommentEntity
          _tmpRelationEntity = CommentEntity(id = _tmpId, parentId = _tmpParentId, createdAt =
              _tmpCreatedAt, updatedAt = _tmpUpdatedAt, localeLanguage = _tmpLocaleLanguage,
              status = _tmpStatus, author = _tmpAuthor, text = _tmpText, medias = _tmpMedias,
              repliesFeeds = _tmpRepliesFeeds, counters = _tmpCounters, userReaction =
              _tmpUserReaction)
          val _tmpRelation: PostEntity?
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentId)
          _tmpRelation = _collectionRelation.get(_tmpKey)
          _result = CommentWithPostEntity(comment = _tmpRelationEntity, post = _tmpRelation)
        } else {
          // No comment has this id, so the Flow emits null; fetchRelationshipPosts returned
          // without querying because the map was empty.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the DELETE in a writable transaction and reports no count. An id that is not stored
   * deletes nothing and raises nothing. use closes the statement once the single step has run.
   */
  public override suspend fun deleteComment(id: String): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM comments WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Deletes every comment whose id is not in the list and returns how many rows were removed. For
   * example, with rows a, b, c and d and ids ["a","c"], rows b and d are deleted and the method
   * returns 2. An empty list gives "NOT IN ()", which is true for every row, so every comment is
   * deleted.
   */
  public override suspend fun deleteCommentsNotIn(ids: List<String>): Int = performSuspending(db, false, true) { _connection ->
    val _sql: String = buildString {
      append("DELETE FROM comments WHERE id NOT IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
      // getTotalChangedRows reads SQLite's changes() on the same connection. It reports the most
      // recent statement, so it must run directly after this DELETE, before any other write on the
      // connection.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Sets updatedAt to 0 on every comment row in one statement, including rows that already hold 0.
   * It returns nothing, and an empty table is left as it was.
   */
  public override suspend fun resetUpdatedAt(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "UPDATE comments SET updatedAt = 0"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Turns the status enum into the exact text stored in status_value. The when has no else branch,
   * so adding a constant to Value fails to compile until a case is added here and in
   * valueFromString.
   */
  private fun valueToString(value: Value): String = when (value) {
    Value.UNKNOWN ->
      "UNKNOWN"
    Value.PUBLISHED ->
      "PUBLISHED"
    Value.MODERATED ->
      "MODERATED"
  }

  /**
   * Reverse of valueToString, matched exactly and case-sensitively. "PUBLISHED" maps to
   * Value.PUBLISHED, while "published" or any unknown text throws IllegalArgumentException.
   */
  private fun valueFromString(value: String): Value {
    return when (value) {
      "UNKNOWN" -> Value.UNKNOWN
      "PUBLISHED" -> Value.PUBLISHED
      "MODERATED" -> Value.MODERATED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Takes a map whose keys are post ids and replaces each value with the PostEntity of the same
   * id. The map is changed in place, which is how the comment readers see the results.
   */
  private fun fetchRelationshipPosts(_connection: SQLiteConnection,
      _map: ArrayMap<String, PostEntity?>) {
    // Without keys there would be an empty IN list, so the method returns before preparing any
    // statement.
    if (_map.isEmpty()) {
      return
    }
    // Maps with more than 999 keys, 1,000 for example, are handed to recursiveFetchArrayMap. It
    // passes smaller maps back into this method one at a time and copies their filled values into
    // _map. A map with 999 keys still goes out as one query.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> fetchRelationshipPosts(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named one by one instead of SELECT *, so their positions are fixed, which is
    // why the indices below are plain constants. Reordering or inserting a column here means
    // renumbering those constants.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language` FROM `posts` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // The keys are bound in the map's iteration order, one per placeholder, so n keys fill exactly
    // the n placeholders that appendPlaceholders added.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 when the result has no id column. The method then returns
      // through the finally block, leaving every value in the map null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 47 match the order of the SELECT list above, from id at 0 to the custom
      // action translated language at 47.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfCreatedAt: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLocaleLanguage: Int = 4
      val _columnIndexOfUserVoteId: Int = 5
      val _columnIndexOfStatusValue: Int = 6
      val _columnIndexOfStatusReasons: Int = 7
      val _columnIndexOfAuthorUserId: Int = 8
      val _columnIndexOfAuthorNickname: Int = 9
      val _columnIndexOfAuthorPictureUrl: Int = 10
      val _columnIndexOfAuthorTags: Int = 11
      val _columnIndexOfAuthorGamificationLevelIndex: Int = 12
      val _columnIndexOfTextOriginalText: Int = 13
      val _columnIndexOfTextOriginalLanguage: Int = 14
      val _columnIndexOfTextTranslatedText: Int = 15
      val _columnIndexOfTextTranslatedLanguage: Int = 16
      val _columnIndexOfMediasImages: Int = 17
      val _columnIndexOfMediasVideoSource: Int = 18
      val _columnIndexOfMediasVideoWidth: Int = 19
      val _columnIndexOfMediasVideoHeight: Int = 20
      val _columnIndexOfMediasVideoSize: Int = 21
      val _columnIndexOfMediasVideoId: Int = 22
      val _columnIndexOfMediasVideoThumbnailUrl: Int = 23
      val _columnIndexOfMediasVideoDuration: Int = 24
      val _columnIndexOfPollAnswers: Int = 25
      val _columnIndexOfCommentsFeedsDescendingId: Int = 26
      val _columnIndexOfCommentsFeedsAscendingId: Int = 27
      val _columnIndexOfCountersViewCount: Int = 28
      val _columnIndexOfCountersCommentCount: Int = 29
      val _columnIndexOfCountersReactions: Int = 30
      val _columnIndexOfCountersPollResults: Int = 31
      val _columnIndexOfUserReactionUnicode: Int = 32
      val _columnIndexOfUserReactionId: Int = 33
      val _columnIndexOfClientObjectId: Int = 34
      val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = 35
      val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int = 36
      val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = 37
      val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int = 38
      val _columnIndexOfClientObjectCtaTextOriginalText: Int = 39
      val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = 40
      val _columnIndexOfClientObjectCtaTextTranslatedText: Int = 41
      val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = 42
      val _columnIndexOfCustomActionTargetUrl: Int = 43
      val _columnIndexOfCustomActionCtaTextOriginalText: Int = 44
      val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = 45
      val _columnIndexOfCustomActionCtaTextTranslatedText: Int = 46
      val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = 47
      // Each returned post row is matched to its map entry by its own id column.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        // Only ids present as keys in the map are filled. A key that no returned row matches keeps
        // its null value.
        if (_key in _map) {
          val _item_1: PostEntity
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
          // userVoteId is a nullable post column and becomes null exactly when the stored value is
          // NULL.
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          _tmpValue = valueFromString(_stmt.getText(_columnIndexOfStatusValue))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpStatus = StatusEntity(value = _tmpValue,
              reasons = converters.toReasonEntityList(_tmp))
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl) && _stmt.isNull(_columnIndexOfAuthorTags) && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            val _tmpTags: List<ProfileTagEntity>
            _tmpTags = converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(userId = _tmpUserId, nickname = _tmpNickname,
                pictureUrl = _tmpPictureUrl, tags = _tmpTags, gamificationLevelIndex =
                _tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(text = _tmpText_1, language = _tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(text = _tmpText_2, language = _tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(original = _tmpOriginal, translated = _tmpTranslated)
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            val _tmpImages: List<ImageEntity>
            _tmpImages = converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmp_3: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmpSource: ResourceEntity? = converters.toMediaSource(_tmp_3)
              if (_tmpSource == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfMediasVideoWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfMediasVideoHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfMediasVideoId)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfMediasVideoThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfMediasVideoDuration)
              }
              _tmpVideo = VideoEntity(source = _tmpSource, width = _tmpWidth, height =
                  _tmpHeight, size = _tmpSize, id = _tmpId_1, thumbnailUrl = _tmpThumbnailUrl,
                  duration = _tmpDuration)
            }
            _tmpMedias = MediasEntity(images = _tmpImages, video = _tmpVideo)
          }
          val _tmpPoll: PollEntity?
          val _tmpAnswers: List<AnswerEntity>?
          if (!(_stmt.isNull(_columnIndexOfPollAnswers))) {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = converters.toPollAnswerEntityList(_tmp_4)
            _tmpPoll = PollEntity(answers = _tmpAnswers)
          } else {
            _tmpPoll = null
          }
          val _tmpCommentsFeeds: FeedsEntity
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfCommentsFeedsDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfCommentsFeedsAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfCommentsFeedsAscendingId)
          }
          _tmpCommentsFeeds = FeedsEntity(descendingId = _tmpDescendingId, ascendingId =
              _tmpAscendingId)
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfCountersReactions)
          val _tmpReactions: List<ReactionCountEntity>
          _tmpReactions = converters.toReactionsEntityList(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // Poll results stay null when their column is NULL; otherwise the stored text is
          // converted into the results list of the post counters.
          val _tmpPollResults = if (_tmp_6 == null) null else converters.toPollAResultEntityList(_tmp_6)
          _tmpCounters = PostEntity.CountersEntity(viewCount = _tmpViewCount, commentCount =
              _tmpCommentCount, reactions = _tmpReactions, pollResults = _tmpPollResults)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(unicode = _tmpUnicode, id = _tmpId_2)
          }
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: ContentEntity
              val _tmpCatchPhraseOriginalText: String
              _tmpCatchPhraseOriginalText = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpCatchPhraseOriginalLanguage: String
              _tmpCatchPhraseOriginalLanguage = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = ContentEntity(text = _tmpCatchPhraseOriginalText, language =
                  _tmpCatchPhraseOriginalLanguage)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpCatchPhraseTranslatedText: String
                _tmpCatchPhraseTranslatedText = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpCatchPhraseTranslatedLanguage: String
                _tmpCatchPhraseTranslatedLanguage = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = ContentEntity(text = _tmpCatchPhraseTranslatedText, language =
                    _tmpCatchPhraseTranslatedLanguage)
              }
              _tmpCatchPhrase = TranslatableTextEntity(original = _tmpOriginal_1, translated =
                  _tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpCtaTextOriginalText: String
              _tmpCtaTextOriginalText = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpCtaTextOriginalLanguage: String
              _tmpCtaTextOriginalLanguage = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = ContentEntity(text = _tmpCtaTextOriginalText, language =
                  _tmpCtaTextOriginalLanguage)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpCtaTextTranslatedText: String
                _tmpCtaTextTranslatedText = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpCtaTextTranslatedLanguage: String
                _tmpCtaTextTranslatedLanguage = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = ContentEntity(text = _tmpCtaTextTranslatedText, language =
                    _tmpCtaTextTranslatedLanguage)
              }
              _tmpCtaText = TranslatableTextEntity(original = _tmpOriginal_2, translated =
                  _tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(id = _tmpId_3, catchPhrase = _tmpCatchPhrase,
                ctaText = _tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpCtaTextOriginalText_1: String
            _tmpCtaTextOriginalText_1 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpCtaTextOriginalLanguage_1: String
            _tmpCtaTextOriginalLanguage_1 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = ContentEntity(text = _tmpCtaTextOriginalText_1, language =
                _tmpCtaTextOriginalLanguage_1)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpCtaTextTranslatedText_1: String
              _tmpCtaTextTranslatedText_1 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpCtaTextTranslatedLanguage_1: String
              _tmpCtaTextTranslatedLanguage_1 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = ContentEntity(text = _tmpCtaTextTranslatedText_1, language =
                  _tmpCtaTextTranslatedLanguage_1)
            }
            _tmpCtaText_1 = TranslatableTextEntity(original = _tmpOriginal_3, translated =
                _tmpTranslated_3)
            _tmpCustomAction = CustomActionEntity(ctaText = _tmpCtaText_1, targetUrl =
                _tmpTargetUrl)
          }
          // Combines all the decoded groups into one PostEntity. Every field read from the row is
          // passed to the constructor by name.
          _item_1 = PostEntity(id = _tmpId, parentId = _tmpParentId, createdAt = _tmpCreatedAt,
              updatedAt = _tmpUpdatedAt, localeLanguage = _tmpLocaleLanguage, status =
              _tmpStatus, author = _tmpAuthor, text = _tmpText, medias = _tmpMedias, poll =
              _tmpPoll, commentsFeeds = _tmpCommentsFeeds, counters = _tmpCounters, userReaction =
              _tmpUserReaction, userVoteId = _tmpUserVoteId, clientObject = _tmpClientObject,
              customAction = _tmpCustomAction)
          // Replaces the null placeholder for this key with the loaded post. Because the map is
          // shared with the caller, the comment readers see the post without any return value.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      // The statement was prepared before the try, and it is closed here whether rows were
      // decoded, the id column was missing, or decoding threw.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because no converter class has to be supplied from outside; the
     * converters field builds its own instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
