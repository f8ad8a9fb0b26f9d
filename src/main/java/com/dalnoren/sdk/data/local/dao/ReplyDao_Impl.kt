/*
 * Stores replies in the `replies` table and reads them back, each paired with the comment whose id
 * equals the reply's parentId. Writes run in a write transaction through two adapters built once
 * in init: one rewrites only the reaction counters and the user's reaction, and the other inserts
 * a row or updates every column when the id already exists. Reads return flows that rerun on any
 * change to `comments` or `replies`. Each run steps its rows twice: first it collects parent ids,
 * then it builds results after one batched comments query fills a shared map.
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
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Takes the database at construction. Its only fields are set once in init and never reassigned.
 * Every method prepares its own statement on the connection it is handed and closes that statement
 * in a finally block.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
public class ReplyDao_Impl(
  __db: RoomDatabase,
) : ReplyDao {
  /**
   * Source of connections for every write transaction and every flow, assigned in init from the
   * constructor argument of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance shared by both adapters and every reader. It turns reaction, reason,
   * tag and image lists and the video source into text columns and back, so writes and reads must
   * keep using matching to/from pairs.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Writes only the counter-related columns of an existing row. Used by updateReplyCounters and
   * updateRepliesCounters.
   */
  private val __updateAdapterOfUpdateAsReplyEntity: EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>

  /**
   * Pairs the full insert adapter with the full update adapter. Used by upsertReply and
   * upsertReplies.
   */
  private val __upsertAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity>
  init {
    this.__db = __db
    // The SET `id` and the WHERE key both come from entity.id, so the row keeps its id and only
    // counters_reactions, reaction_unicode and reaction_id change. With OR ABORT, a constraint
    // failure aborts the statement and throws. An id with no row simply matches nothing.
    this.__updateAdapterOfUpdateAsReplyEntity = object :
        EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `replies` SET `id` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Binds positions 1 to 5 in the order of the placeholders above. Position 5 repeats the id
      // for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmp: ReplyEntity.CountersEntity = entity.counters
        statement.bindText(2, __converters.fromReactionsEntityList(_tmp.reactions))
        val _tmp_1: ReactionEntity? = entity.userReaction
        // A missing user reaction clears both reaction columns together. The readers turn that
        // back into a null ReactionEntity because they test both columns for NULL.
        if (_tmp_1 != null) {
          statement.bindText(3, _tmp_1.unicode)
          statement.bindText(4, _tmp_1.id)
        } else {
          statement.bindNull(3)
          statement.bindNull(4)
        }
        statement.bindText(5, entity.id)
      }
    }
    // Upsert first runs the plain INSERT below. When that fails on a unique constraint, the
    // adapter runs the UPDATE adapter for the same entity instead, so callers never need to know
    // whether the reply is already stored.
    this.__upsertAdapterOfReplyEntity = EntityUpsertAdapter<ReplyEntity>(object : EntityInsertAdapter<ReplyEntity>() {
      // Lists 27 columns against 27 placeholders. There is no conflict clause, so a duplicate id
      // raises the constraint error that the upsert adapter reacts to.
      protected override fun createQuery(): String =
          "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions must follow the column order of the INSERT exactly; for example, position 13 is
      // text_original_text and 25 is counters_reactions. The UPDATE adapter below repeats this
      // binding, so adding a column means editing both queries and both bind methods.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: StatusEntity = entity.status
        // Status is stored as the enum's exact name through __Value_enumToString, and its reason
        // list is stored as converted text.
        statement.bindText(6, __Value_enumToString(_tmp.value))
        statement.bindText(7, __converters.fromReasonEntityList(_tmp.reasons))
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        // A present author always writes text at positions 8, 9 and 11, so the row can never have
        // all five author columns NULL and it reads back as a non-null author. An absent author
        // nulls all five, which the readers map back to null.
        if (_tmpAuthor != null) {
          statement.bindText(8, _tmpAuthor.userId)
          statement.bindText(9, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpPictureUrl)
          }
          statement.bindText(11, __converters.fromProfileTagEntityList(_tmpAuthor.tags))
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(12)
          } else {
            // The nullable Int is widened to Long for binding, and the readers narrow it back with
            // toInt(); for example, 7 is stored as 7L and read back as 7.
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
        val _tmpText_1: TranslatableTextEntity.ContentEntity = _tmpText.original
        // The original text and its language are required and always bound. The translated pair is
        // nulled together when there is no translation.
        statement.bindText(13, _tmpText_1.text)
        statement.bindText(14, _tmpText_1.language)
        val _tmpText_2: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpText_2 != null) {
          statement.bindText(15, _tmpText_2.text)
          statement.bindText(16, _tmpText_2.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        // Present medias always bind the image list at 17, so the row reads back as a non-null
        // MediasEntity even when there is no video. Absent medias null all eight positions from 17
        // to 24.
        if (_tmpMedias != null) {
          statement.bindText(17, __converters.fromMediaImageEntityList(_tmpMedias.images))
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          // A present video always binds its id at 22, which keeps at least one video column
          // non-null so the readers rebuild the video. A missing video nulls 18 to 24 while the
          // images at 17 stay.
          if (_tmpVideo != null) {
            // The converter's nullable result decides between text and NULL at position 18.
            val _tmp_1: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_1 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_1)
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
        // Reaction counts are serialized into a single text column.
        statement.bindText(25, __converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        // The same both-or-neither rule as in the counters adapter applies to the user's reaction,
        // at positions 26 and 27.
        if (_tmpUserReaction != null) {
          statement.bindText(26, _tmpUserReaction.unicode)
          statement.bindText(27, _tmpUserReaction.id)
        } else {
          statement.bindNull(26)
          statement.bindNull(27)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
      // Sets all 27 columns and keys on the 28th placeholder. This is a plain UPDATE, so when no
      // row has that id nothing changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Positions 1 to 27 mirror the insert binding one for one, so the two must change together.
      // Only position 28 is extra.
      protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmp: StatusEntity = entity.status
        statement.bindText(6, __Value_enumToString(_tmp.value))
        statement.bindText(7, __converters.fromReasonEntityList(_tmp.reasons))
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
          statement.bindText(11, __converters.fromProfileTagEntityList(_tmpAuthor.tags))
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
        val _tmpText_1: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(13, _tmpText_1.text)
        statement.bindText(14, _tmpText_1.language)
        val _tmpText_2: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpText_2 != null) {
          statement.bindText(15, _tmpText_2.text)
          statement.bindText(16, _tmpText_2.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          statement.bindText(17, __converters.fromMediaImageEntityList(_tmpMedias.images))
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp_1: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp_1 == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp_1)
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
        statement.bindText(25, __converters.fromReactionsEntityList(_tmpCounters.reactions))
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(26, _tmpUserReaction.unicode)
          statement.bindText(27, _tmpUserReaction.id)
        } else {
          statement.bindNull(26)
          statement.bindNull(27)
        }
        // The WHERE key is the same entity.id bound at position 1, so the upsert overwrites the
        // existing row in place without changing its key.
        statement.bindText(28, entity.id)
      }
    })
  }

  /**
   * Runs one counters update inside a write transaction. The affected-row count is discarded, so
   * an id with no stored row passes silently.
   */
  public override suspend fun updateReplyCounters(counters: ReplyEntity.CountersEntity.Update): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handle(_connection, counters)
  }

  /**
   * Applies each update in list order within one transaction. An empty list does nothing, and an
   * exception from any item propagates out of the call.
   */
  public override suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsReplyEntity.handleMultiple(_connection, counters)
  }

  /**
   * Inserts or fully overwrites one reply in a write transaction. Every column is replaced,
   * including the counters and the user reaction.
   */
  public override suspend fun upsertReply(reply: ReplyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, reply)
  }

  /**
   * Upserts every reply in one transaction. Items are applied in list order, so when the list
   * holds two entries with the same id, the first is inserted and the second updates it: the last
   * one wins.
   */
  public override suspend fun upsertReplies(replies: List<ReplyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReplyEntity.upsert(_connection, replies)
  }

  /**
   * Builds the SQL once, outside the flow, with one placeholder per id; three ids give `IN
   * (?,?,?)`. An empty list gives `IN ()`, which SQLite accepts and matches no rows, so the flow
   * emits an empty list. There is no ORDER BY, so the order of ids is not kept, and unknown ids
   * are simply absent.
   */
  public override fun getRepliesByIds(ids: List<String>): Flow<List<ReplyWithCommentEntity>> {
    val _sql: String = buildString {
      append("SELECT * FROM replies WHERE id IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    // Watches both tables because each result embeds a comment, so a change to either reruns the
    // block and emits a fresh list. The block runs in a read transaction, so both passes and the
    // comments lookup see the same data.
    return createFlow(__db, true, arrayOf<String>("comments",
        "replies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids are bound from position 1 in list order, matching the placeholders built above.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // SELECT * gives no fixed column order, so each index is looked up by name. A column
        // missing from the table throws before any row is read.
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
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        // First pass collects the parent ids so the related comments are loaded in one query.
        val _collectionTopLevelComment: ArrayMap<String, CommentEntity?> = ArrayMap()
        while (_stmt.step()) {
          // Several replies under one comment add only one key, because put on an existing key
          // just overwrites the null placeholder.
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopLevelComment.put(_tmpKey, null)
        }
        // Rewinds the statement so the second pass re-reads the same rows. SQLite keeps the bound
        // ids across a reset, so no rebinding is needed.
        _stmt.reset()
        // Fills the map values with the comments whose id matches a collected parentId. Keys with
        // no such comment stay null.
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _collectionTopLevelComment)
        val _result: MutableList<ReplyWithCommentEntity> = mutableListOf()
        // The second pass builds one ReplyWithCommentEntity per row from the columns and the
        // now-filled map.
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
          val _tmpValue: StatusEntity.Value
          // An unrecognised status string throws IllegalArgumentException, which propagates out of
          // this emission of the flow.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp)
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          // The author is null only when all five author columns are NULL. The insert binding
          // guarantees that a stored author leaves userId, nickname and tags non-null.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
            _stmt.isNull(_columnIndexOfAuthorNickname) &&
            _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
            _stmt.isNull(_columnIndexOfAuthorTags) &&
            _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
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
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              // The value is stored as a 64-bit integer and narrowed with toInt(). Values that
              // came from the Int binding fit without loss.
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpText_1,
            language = _tmpLanguage,
          )
          // A translation exists unless both of its columns are NULL.
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          // Medias is null only when all eight media columns are NULL, which matches the binding
          // that nulls 17 to 24 together. Any stored images column makes it non-null.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) &&
            _stmt.isNull(_columnIndexOfMediasVideoSource) &&
            _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
            _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
            _stmt.isNull(_columnIndexOfMediasVideoSize) &&
            _stmt.isNull(_columnIndexOfMediasVideoId) &&
            _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
            _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_2)
            // The video check leaves out medias_images, so a reply that has images but no video
            // gets video = null and keeps its images.
            val _tmpVideo: MediaEntity.VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) &&
              _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) &&
              _stmt.isNull(_columnIndexOfMediasVideoId) &&
              _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
              _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // The stored source text, which may be NULL, goes through toMediaSource. A null
              // result makes error() throw IllegalStateException, which fails this emission even
              // though the other video fields are readable.
              val _tmp_3: MediaEntity.ResourceEntity?
              _tmp_3 = __converters.toMediaSource(_tmpSource)
              val _tmpSource_1: MediaEntity.ResourceEntity
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource_1 = _tmp_3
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
              _tmpVideo = MediaEntity.VideoEntity(
                source = _tmpSource_1,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          // Replies carry only reaction counts here, unlike the comments read below, which also
          // carry a reply count.
          val _tmpCounters: ReplyEntity.CountersEntity
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_4)
          _tmpCounters = ReplyEntity.CountersEntity(reactions = _tmpReactions)
          // When both user reaction columns are NULL there is no reaction. Otherwise both columns
          // are read as text.
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          // Assembles the reply from the parts read above; field by field it matches what the
          // insert binding wrote.
          val _item_1: ReplyEntity = ReplyEntity(
            id = _tmpId,
            parentId = _tmpParentId,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText,
            medias = _tmpMedias,
            counters = _tmpCounters,
            userReaction = _tmpUserReaction,
          )
          // Re-reads parentId to look up the comment fetched earlier. When no stored comment has
          // that id, get returns the stored null and the result carries comment = null.
          val _tmpParentId_1: String
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          val _tmpTopLevelCommentRelation: CommentEntity? = _collectionTopLevelComment.get(_tmpParentId_1)
          val _item: ReplyWithCommentEntity = ReplyWithCommentEntity(
            reply = _item_1,
            comment = _tmpTopLevelCommentRelation,
          )
          _result.add(_item)
        }
        // Emits the list, which is empty when none of the requested ids is stored.
        _result
      } finally {
        // Closing in finally releases the statement even when a converter or the enum mapping
        // throws partway through a row.
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same reading rules as getRepliesByIds for a single id. It emits null when the id
   * is not stored and emits again on every change to `comments` or `replies`.
   */
  public override fun getReply(id: String): Flow<ReplyWithCommentEntity?> {
    val _sql: String = "SELECT * FROM replies WHERE id = ?"
    return createFlow(__db, true, arrayOf<String>("comments",
        "replies")) { _connection ->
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
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfUserReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfUserReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        // This path still uses the batch relation lookup, so the map holds the parent id of each
        // matching row before the single comment query runs.
        val _collectionTopLevelComment: ArrayMap<String, CommentEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopLevelComment.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _collectionTopLevelComment)
        // Only the first row becomes a result, and a missing id gives null instead of an empty
        // list.
        val _result: ReplyWithCommentEntity?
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
          val _tmpValue: StatusEntity.Value
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp)
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
            _stmt.isNull(_columnIndexOfAuthorNickname) &&
            _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
            _stmt.isNull(_columnIndexOfAuthorTags) &&
            _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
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
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpText_1,
            language = _tmpLanguage,
          )
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) &&
            _stmt.isNull(_columnIndexOfMediasVideoSource) &&
            _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
            _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
            _stmt.isNull(_columnIndexOfMediasVideoSize) &&
            _stmt.isNull(_columnIndexOfMediasVideoId) &&
            _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
            _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: MediaEntity.VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) &&
              _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) &&
              _stmt.isNull(_columnIndexOfMediasVideoId) &&
              _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
              _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmp_3: MediaEntity.ResourceEntity?
              _tmp_3 = __converters.toMediaSource(_tmpSource)
              val _tmpSource_1: MediaEntity.ResourceEntity
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource_1 = _tmp_3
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
              _tmpVideo = MediaEntity.VideoEntity(
                source = _tmpSource_1,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          val _tmpCounters: ReplyEntity.CountersEntity
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_4)
          _tmpCounters = ReplyEntity.CountersEntity(reactions = _tmpReactions)
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          val _tmpReply: ReplyEntity = ReplyEntity(
            id = _tmpId,
            parentId = _tmpParentId,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText,
            medias = _tmpMedias,
            counters = _tmpCounters,
            userReaction = _tmpUserReaction,
          )
          val _tmpParentId_1: String
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          // The parent comment may be null when it is not stored, even though the reply itself
          // exists.
          val _tmpParentEntity: CommentEntity? = _collectionTopLevelComment.get(_tmpParentId_1)
          _result = ReplyWithCommentEntity(
            reply = _tmpReply,
            comment = _tmpParentEntity,
          )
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
   * Deletes the rows with this id inside a write transaction. An unknown id changes nothing and
   * reports nothing back.
   */
  public override suspend fun deleteReply(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM replies WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every reply whose id is not in the list and returns how many rows were removed. For
   * stored ids a, b and c with ids = [a], rows b and c are deleted and the result is 2. An empty
   * list gives `NOT IN ()`, which SQLite treats as true for every row, so all replies are deleted.
   */
  public override suspend fun deleteRepliesNotIn(ids: List<String>) : Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      append("DELETE FROM replies WHERE id NOT IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
      // Reads the connection's changed-row count right after the DELETE, inside the same
      // transaction, so it counts only the rows this statement removed.
      val _result: Int = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets updatedAt to 0 on every stored reply in one write transaction; there is no WHERE clause.
   */
  public override suspend fun resetUpdatedAt(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE replies SET updatedAt = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each status to its exact name. The when is exhaustive, so adding a StatusEntity.Value
   * constant stops this code from compiling until a string is chosen for the new constant.
   */
  private fun __Value_enumToString(_value: StatusEntity.Value): String {
    val _result: String = when (_value) {
      StatusEntity.Value.UNKNOWN -> "UNKNOWN"
      StatusEntity.Value.PUBLISHED -> "PUBLISHED"
      StatusEntity.Value.MODERATED -> "MODERATED"
    }
    return _result
  }

  /**
   * The reverse of __Value_enumToString, with case-sensitive matching. Any other stored string,
   * such as a lowercase name, throws IllegalArgumentException.
   */
  private fun __Value_stringToEnum(_value: String): StatusEntity.Value = when (_value) {
    "UNKNOWN" -> StatusEntity.Value.UNKNOWN
    "PUBLISHED" -> StatusEntity.Value.PUBLISHED
    "MODERATED" -> StatusEntity.Value.MODERATED
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Fills the values of _map, keyed by comment id, with rows from `comments`. Callers pass the
   * parent ids of their replies with null values and read the map afterwards.
   */
  private fun __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection: SQLiteConnection, _map: ArrayMap<String, CommentEntity?>) {
    // An empty map means no reply rows were read, so no query runs.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bound-variable limit.
    if (_map.size > 999) {
      // Each chunk is filled by a recursive call on the same connection. The false argument marks
      // a one-to-one relation, where each key takes a single value.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcommentsAscomDalnorenSdkDataLocalEntityCommentEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Names 30 columns explicitly, which lets the indices below be fixed positions 0 to 29 instead
    // of name lookups. This column list and those numbers must change together.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id` FROM `comments` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key, which is at most 999 after the chunking above.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order. The order does not matter because rows are
    // matched back to keys by id.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If no id column is found, the method returns and every value stays null. The return sits
      // inside the try, so the finally block still closes the statement.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // Positions follow the SELECT list above: 0 is id, 24 and 25 are the replies feed ids, and
      // 29 is user_reaction_id.
      val _columnIndexOfId_1: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfCreatedAt: Int = 2
      val _columnIndexOfUpdatedAt: Int = 3
      val _columnIndexOfLocaleLanguage: Int = 4
      val _columnIndexOfStatusValue: Int = 5
      val _columnIndexOfStatusReasons: Int = 6
      val _columnIndexOfAuthorUserId: Int = 7
      val _columnIndexOfAuthorNickname: Int = 8
      val _columnIndexOfAuthorPictureUrl: Int = 9
      val _columnIndexOfAuthorTags: Int = 10
      val _columnIndexOfAuthorGamificationLevelIndex: Int = 11
      val _columnIndexOfTextOriginalText: Int = 12
      val _columnIndexOfTextOriginalLanguage: Int = 13
      val _columnIndexOfTextTranslatedText: Int = 14
      val _columnIndexOfTextTranslatedLanguage: Int = 15
      val _columnIndexOfMediasImages: Int = 16
      val _columnIndexOfMediasVideoSource: Int = 17
      val _columnIndexOfMediasVideoWidth: Int = 18
      val _columnIndexOfMediasVideoHeight: Int = 19
      val _columnIndexOfMediasVideoSize: Int = 20
      val _columnIndexOfMediasVideoId: Int = 21
      val _columnIndexOfMediasVideoThumbnailUrl: Int = 22
      val _columnIndexOfMediasVideoDuration: Int = 23
      val _columnIndexOfRepliesDescendingId: Int = 24
      val _columnIndexOfRepliesAscendingId: Int = 25
      val _columnIndexOfCountersReplyCount: Int = 26
      val _columnIndexOfCountersReactions: Int = 27
      val _columnIndexOfUserReactionUnicode: Int = 28
      val _columnIndexOfUserReactionId: Int = 29
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        // A row is kept only when its id was requested, and the id read at position 0 becomes the
        // map key.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CommentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          // Uses the same status mapping as for replies. An unknown status in a comment row throws
          // and fails the whole reply read, not just that comment.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp)
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          // Uses the same all-five-NULL rule for the author as the reply rows, applied to the
          // comment's author columns.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
            _stmt.isNull(_columnIndexOfAuthorNickname) &&
            _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
            _stmt.isNull(_columnIndexOfAuthorTags) &&
            _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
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
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
            )
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpText_1,
            language = _tmpLanguage,
          )
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(
              text = _tmpText_2,
              language = _tmpLanguage_1,
            )
          }
          _tmpText = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) &&
            _stmt.isNull(_columnIndexOfMediasVideoSource) &&
            _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
            _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
            _stmt.isNull(_columnIndexOfMediasVideoSize) &&
            _stmt.isNull(_columnIndexOfMediasVideoId) &&
            _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
            _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: MediaEntity.VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) &&
              _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) &&
              _stmt.isNull(_columnIndexOfMediasVideoId) &&
              _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
              _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // A stored comment video whose source converts to null throws here. That also fails
              // the enclosing reply read, because this method runs inside the reply flow's block.
              val _tmp_3: MediaEntity.ResourceEntity?
              _tmp_3 = __converters.toMediaSource(_tmpSource)
              val _tmpSource_1: MediaEntity.ResourceEntity
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource_1 = _tmp_3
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
              _tmpVideo = MediaEntity.VideoEntity(
                source = _tmpSource_1,
                width = _tmpWidth,
                height = _tmpHeight,
                size = _tmpSize,
                id = _tmpId_1,
                thumbnailUrl = _tmpThumbnailUrl,
                duration = _tmpDuration,
              )
            }
            _tmpMedias = MediasEntity(
              images = _tmpImages,
              video = _tmpVideo,
            )
          }
          // Unlike the other nested objects, repliesFeeds is always built, even when both feed ids
          // are NULL; in that case it is a FeedsEntity with two null ids.
          val _tmpReplies: FeedsEntity?
          val _tmpDescendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesDescendingId)) {
            _tmpDescendingId = null
          } else {
            _tmpDescendingId = _stmt.getText(_columnIndexOfRepliesDescendingId)
          }
          val _tmpAscendingId: String?
          if (_stmt.isNull(_columnIndexOfRepliesAscendingId)) {
            _tmpAscendingId = null
          } else {
            _tmpAscendingId = _stmt.getText(_columnIndexOfRepliesAscendingId)
          }
          _tmpReplies = FeedsEntity(
            descendingId = _tmpDescendingId,
            ascendingId = _tmpAscendingId,
          )
          val _tmpCounters: CommentEntity.CountersEntity
          val _tmpReplyCount: Int
          // The comment's reply count is read as a non-null value and narrowed from Long to Int.
          _tmpReplyCount = _stmt.getLong(_columnIndexOfCountersReplyCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_4)
          _tmpCounters = CommentEntity.CountersEntity(
            replyCount = _tmpReplyCount,
            reactions = _tmpReactions,
          )
          val _tmpUserReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUserReactionUnicode) && _stmt.isNull(_columnIndexOfUserReactionId)) {
            _tmpUserReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUserReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfUserReactionId)
            _tmpUserReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          // Comments carry repliesFeeds and a reply count that replies lack. Their user reaction
          // columns are named user_reaction_*, not reaction_* as on replies.
          _item_1 = CommentEntity(
            id = _tmpId,
            parentId = _tmpParentId,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText,
            medias = _tmpMedias,
            repliesFeeds = _tmpReplies,
            counters = _tmpCounters,
            userReaction = _tmpUserReaction,
          )
          // Replaces the null placeholder for this id, so each requested key ends up holding its
          // comment or stays null.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closes the statement on every exit, including the early return and any exception thrown by
      // a converter.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because this class creates its own Converters at field initialisation
     * and nothing has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
