package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlin.reflect.KClass

/**
 * Room DAO for the `posts` and `comments` tables. It holds four statement adapters: two full-row
 * upserts and two updates that only touch counter and reaction columns. Every bind index is
 * 1-based and must match the column order in its query string.
 */
public class PostDao_Impl(
  private val __db: RoomDatabase,
) : PostDao {
  public companion object {
    /**
     * The list is empty, so no converter instance has to be handed to the database builder.
     * Converters is created below with its no-argument constructor.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * One converter instance is shared by all four adapters for serializing lists, media source and
   * similar values to text.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * This updates only counters for posts. It writes vote, counters, poll results and user
   * reaction, and leaves every other column untouched.
   */
  private val __updateAdapterOfCountersUpdateAsPostEntity: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>

  /**
   * This updates only counters for comments. It writes reply count, reactions and user reaction,
   * and leaves every other column untouched.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  private val __upsertAdapterOfPostEntity: EntityUpsertAdapter<PostEntity>

  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>

  init {
    this.__updateAdapterOfCountersUpdateAsPostEntity = object : EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
      // Only the id, vote, counter, poll result and user reaction columns are written, so author,
      // text, media and every other column keep their stored values. An id with no matching row
      // updates zero rows and raises no error. A constraint conflict aborts this statement only.
      protected override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
        statement.bindText(1, entity.id)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserVoteId)
        }
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(3, _tmpCounters.viewCount)
        statement.bindLong(4, _tmpCounters.commentCount)
        // The converter's result is bound as text, so the reactions column is never written as
        // NULL here, even for an empty list.
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(5, it)
        }
        val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        // Null and empty are not the same here. A null list binds SQL NULL, but an empty list
        // still goes through the converter and stores its text form. Reading back must keep these
        // two cases apart.
        val _tmp: String? = if (_tmpPollResults == null) null else __converters.fromPollResultEntityList(_tmpPollResults)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // Unicode and id are written or cleared as a pair. A row never holds one without the other
        // through this adapter.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(7, _tmpUserReaction.unicode)
          statement.bindText(8, _tmpUserReaction.id)
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
        }
        // The WHERE id is index 9, one past the eight SET columns. The same id is also bound at
        // index 1, so the key column is rewritten to itself.
        statement.bindText(9, entity.id)
      }
    }
    // This is the comment counterpart of the post counters update. It has five SET columns with
    // the id repeated at index 6 for the WHERE clause.
    this.__updateAdapterOfUpdateAsCommentEntity = object : EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      // Comments have no view count, vote or poll results, so only reply count, reactions and the
      // user reaction pair change.
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(2, _tmpCounters.replyCount)
        // As with posts, reactions are always converted and stored as text, even when empty.
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(3, it)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(4, _tmpUserReaction.unicode)
          statement.bindText(5, _tmpUserReaction.id)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
        // The WHERE id is index 6, one past the five SET columns.
        statement.bindText(6, entity.id)
      }
    }
    // Upsert tries the INSERT first. When that hits a primary-key or unique conflict, the UPDATE
    // adapter rewrites the existing row instead, so callers never need to know whether the post is
    // already stored.
    this.__upsertAdapterOfPostEntity = EntityUpsertAdapter<PostEntity>(object : EntityInsertAdapter<PostEntity>() {
      // The query has 48 columns and 48 placeholders. Adding a column means adding a `?` here, a
      // bind in both bodies, and shifting the WHERE index in the UPDATE.
      protected override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        // Index 1 is the primary key id. The insert fails on a duplicate id, which is what makes
        // the upsert fall through to the update.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUserVoteId)
        }
        val _tmpStatus: StatusEntity = entity.status
        // The status enum is stored as text through __Value_enumToString rather than by ordinal,
        // so reordering enum constants does not change stored values.
        _tmpStatus.value.let {
          statement.bindText(7, __Value_enumToString(it))
        }
        // Reasons are always converted to one text column, even when the list is empty. The
        // converter's result is bound with bindText and never as NULL.
        __converters.fromReasonEntityList(_tmpStatus.reasons).let {
          statement.bindText(8, it)
        }
        // The author is embedded across columns 9–13. A null author nulls all five. When an author
        // is present, userId and nickname are always non-null text, while pictureUrl and the level
        // index may each be NULL on their own.
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(9, _tmpAuthor.userId)
          statement.bindText(10, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpPictureUrl)
          }
          __converters.fromProfileTagEntityList(_tmpAuthor.tags).let {
            statement.bindText(12, it)
          }
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(13)
          } else {
            // Widening Int to Long never changes the value. SQLite integers are 64-bit, so
            // bindLong takes it as is.
            statement.bindLong(13, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        // The original text and language (14–15) are required and always bound as text. Only the
        // translated pair (16–17) may be NULL, and the two are nulled together.
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(14, _tmpOriginal.text)
        statement.bindText(15, _tmpOriginal.language)
        // The translated text and language are written or nulled as a pair.
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(16, _tmpTranslated.text)
          statement.bindText(17, _tmpTranslated.language)
        } else {
          statement.bindNull(16)
          statement.bindNull(17)
        }
        // All media columns are nulled when medias is absent. The images column is only bound when
        // medias is present.
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          __converters.fromMediaImageEntityList(_tmpMedias.images).let {
            statement.bindText(18, it)
          }
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            // fromMediaSource returns a nullable String, and a null result is stored as SQL NULL
            // rather than rejected.
            val _tmp: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp == null) {
              statement.bindNull(19)
            } else {
              statement.bindText(19, _tmp)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpSize)
            }
            // A present video always has a non-null id at 23. Every other video field may be NULL
            // on its own.
            statement.bindText(23, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(25)
            } else {
              statement.bindLong(25, _tmpDuration)
            }
          } else {
            // Medias is present but has no video, so only the seven video columns 19–25 are
            // nulled. Images at 18 has already been bound.
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
          }
        } else {
          // With no medias, all eight columns 18–25 are bound NULL. This covers the images column
          // as well as the seven video columns, so every placeholder is set and no value is left
          // over from a reused statement.
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
        }
        // Only the poll answers are stored in this row, at index 26. A null poll binds NULL, and
        // poll results live separately in the counters at index 32.
        val _tmpPoll: PostEntity.PollEntity? = entity.poll
        if (_tmpPoll != null) {
          __converters.fromPollAnswerEntityList(_tmpPoll.answers).let {
            statement.bindText(26, it)
          }
        } else {
          statement.bindNull(26)
        }
        // The comment feeds object itself is required, but each of its ids may independently be
        // NULL.
        val _tmpCommentsFeeds: FeedsEntity = entity.commentsFeeds
        val _tmpDescendingId: String? = _tmpCommentsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpCommentsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpAscendingId)
        }
        // The view and comment counts are bound as Long with no range check. The reactions list is
        // always converted to text.
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(29, _tmpCounters.viewCount)
        statement.bindLong(30, _tmpCounters.commentCount)
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(31, it)
        }
        // Poll results follow the same null-versus-empty rule as in the counters update.
        val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        val _tmp_1: String? = if (_tmpPollResults == null) null else __converters.fromPollResultEntityList(_tmpPollResults)
        if (_tmp_1 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_1)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(33, _tmpUserReaction.unicode)
          statement.bindText(34, _tmpUserReaction.id)
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // The client object spans columns 35–43. When it is null all nine are nulled. When it is
        // present, its id at 35 is always non-null, and catchPhrase and ctaText are each optional
        // as whole groups.
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(35, _tmpClientObject.id)
          // A catchPhrase present means original text and language (36–37) are non-null. When the
          // catchPhrase is absent, all four columns 36–39 are NULL.
          val _tmpCatchPhrase: TranslatableTextEntity? = _tmpClientObject.catchPhrase
          if (_tmpCatchPhrase != null) {
            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity = _tmpCatchPhrase.original
            statement.bindText(36, _tmpOriginal_1.text)
            statement.bindText(37, _tmpOriginal_1.language)
            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity? = _tmpCatchPhrase.translated
            if (_tmpTranslated_1 != null) {
              statement.bindText(38, _tmpTranslated_1.text)
              statement.bindText(39, _tmpTranslated_1.language)
            } else {
              statement.bindNull(38)
              statement.bindNull(39)
            }
          } else {
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
          }
          // This uses the same layout as catchPhrase but for columns 40–43. A missing ctaText
          // nulls all four.
          val _tmpCtaText: TranslatableTextEntity? = _tmpClientObject.ctaText
          if (_tmpCtaText != null) {
            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity = _tmpCtaText.original
            statement.bindText(40, _tmpOriginal_2.text)
            statement.bindText(41, _tmpOriginal_2.language)
            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity? = _tmpCtaText.translated
            if (_tmpTranslated_2 != null) {
              statement.bindText(42, _tmpTranslated_2.text)
              statement.bindText(43, _tmpTranslated_2.language)
            } else {
              statement.bindNull(42)
              statement.bindNull(43)
            }
          } else {
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
          }
        } else {
          // This nulls the client id and both nested text groups, so all of 35–43 are cleared
          // together.
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
        }
        // The custom action spans columns 44–48. targetUrl is optional, but ctaText is required
        // whenever the action exists. Columns 45–46 are therefore NULL only when the whole action
        // is null.
        val _tmpCustomAction: PostEntity.CustomActionEntity? = entity.customAction
        if (_tmpCustomAction != null) {
          val _tmpTargetUrl: String? = _tmpCustomAction.targetUrl
          if (_tmpTargetUrl == null) {
            statement.bindNull(44)
          } else {
            statement.bindText(44, _tmpTargetUrl)
          }
          val _tmpCtaText_1: TranslatableTextEntity = _tmpCustomAction.ctaText
          val _tmpOriginal_3: TranslatableTextEntity.ContentEntity = _tmpCtaText_1.original
          statement.bindText(45, _tmpOriginal_3.text)
          statement.bindText(46, _tmpOriginal_3.language)
          val _tmpTranslated_3: TranslatableTextEntity.ContentEntity? = _tmpCtaText_1.translated
          if (_tmpTranslated_3 != null) {
            statement.bindText(47, _tmpTranslated_3.text)
            statement.bindText(48, _tmpTranslated_3.language)
          } else {
            statement.bindNull(47)
            statement.bindNull(48)
          }
        } else {
          // This clears the target URL and the full ctaText group, covering 44 through 48.
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PostEntity>() {
      // The column list must stay in the same order as the INSERT above. Both bind bodies write
      // indices 1–48 identically, and only this one adds index 49 for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ?,`custom_action_targetUrl` = ?,`custom_action_ctaText_original_text` = ?,`custom_action_ctaText_original_language` = ?,`custom_action_ctaText_translated_text` = ?,`custom_action_ctaText_translated_language` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        // This body repeats the insert's bindings 1–48 exactly. A change to one must be mirrored
        // in the other, or the columns shift.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpUserVoteId)
        }
        val _tmpStatus: StatusEntity = entity.status
        _tmpStatus.value.let {
          statement.bindText(7, __Value_enumToString(it))
        }
        __converters.fromReasonEntityList(_tmpStatus.reasons).let {
          statement.bindText(8, it)
        }
        val _tmpAuthor: MinimalProfileEntity? = entity.author
        if (_tmpAuthor != null) {
          statement.bindText(9, _tmpAuthor.userId)
          statement.bindText(10, _tmpAuthor.nickname)
          val _tmpPictureUrl: String? = _tmpAuthor.pictureUrl
          if (_tmpPictureUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpPictureUrl)
          }
          __converters.fromProfileTagEntityList(_tmpAuthor.tags).let {
            statement.bindText(12, it)
          }
          val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
          if (_tmpGamificationLevelIndex == null) {
            statement.bindNull(13)
          } else {
            statement.bindLong(13, _tmpGamificationLevelIndex.toLong())
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(14, _tmpOriginal.text)
        statement.bindText(15, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(16, _tmpTranslated.text)
          statement.bindText(17, _tmpTranslated.language)
        } else {
          statement.bindNull(16)
          statement.bindNull(17)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          __converters.fromMediaImageEntityList(_tmpMedias.images).let {
            statement.bindText(18, it)
          }
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp == null) {
              statement.bindNull(19)
            } else {
              statement.bindText(19, _tmp)
            }
            val _tmpWidth: Int? = _tmpVideo.width
            if (_tmpWidth == null) {
              statement.bindNull(20)
            } else {
              statement.bindLong(20, _tmpWidth.toLong())
            }
            val _tmpHeight: Int? = _tmpVideo.height
            if (_tmpHeight == null) {
              statement.bindNull(21)
            } else {
              statement.bindLong(21, _tmpHeight.toLong())
            }
            val _tmpSize: Long? = _tmpVideo.size
            if (_tmpSize == null) {
              statement.bindNull(22)
            } else {
              statement.bindLong(22, _tmpSize)
            }
            statement.bindText(23, _tmpVideo.id)
            val _tmpThumbnailUrl: String? = _tmpVideo.thumbnailUrl
            if (_tmpThumbnailUrl == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmpThumbnailUrl)
            }
            val _tmpDuration: Long? = _tmpVideo.duration
            if (_tmpDuration == null) {
              statement.bindNull(25)
            } else {
              statement.bindLong(25, _tmpDuration)
            }
          } else {
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
          }
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
        }
        val _tmpPoll: PostEntity.PollEntity? = entity.poll
        if (_tmpPoll != null) {
          __converters.fromPollAnswerEntityList(_tmpPoll.answers).let {
            statement.bindText(26, it)
          }
        } else {
          statement.bindNull(26)
        }
        val _tmpCommentsFeeds: FeedsEntity = entity.commentsFeeds
        val _tmpDescendingId: String? = _tmpCommentsFeeds.descendingId
        if (_tmpDescendingId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpDescendingId)
        }
        val _tmpAscendingId: String? = _tmpCommentsFeeds.ascendingId
        if (_tmpAscendingId == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpAscendingId)
        }
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(29, _tmpCounters.viewCount)
        statement.bindLong(30, _tmpCounters.commentCount)
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(31, it)
        }
        val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        val _tmp_1: String? = if (_tmpPollResults == null) null else __converters.fromPollResultEntityList(_tmpPollResults)
        if (_tmp_1 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_1)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(33, _tmpUserReaction.unicode)
          statement.bindText(34, _tmpUserReaction.id)
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
        }
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(35, _tmpClientObject.id)
          val _tmpCatchPhrase: TranslatableTextEntity? = _tmpClientObject.catchPhrase
          if (_tmpCatchPhrase != null) {
            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity = _tmpCatchPhrase.original
            statement.bindText(36, _tmpOriginal_1.text)
            statement.bindText(37, _tmpOriginal_1.language)
            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity? = _tmpCatchPhrase.translated
            if (_tmpTranslated_1 != null) {
              statement.bindText(38, _tmpTranslated_1.text)
              statement.bindText(39, _tmpTranslated_1.language)
            } else {
              statement.bindNull(38)
              statement.bindNull(39)
            }
          } else {
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
          }
          val _tmpCtaText: TranslatableTextEntity? = _tmpClientObject.ctaText
          if (_tmpCtaText != null) {
            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity = _tmpCtaText.original
            statement.bindText(40, _tmpOriginal_2.text)
            statement.bindText(41, _tmpOriginal_2.language)
            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity? = _tmpCtaText.translated
            if (_tmpTranslated_2 != null) {
              statement.bindText(42, _tmpTranslated_2.text)
              statement.bindText(43, _tmpTranslated_2.language)
            } else {
              statement.bindNull(42)
              statement.bindNull(43)
            }
          } else {
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
          }
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
        }
        val _tmpCustomAction: PostEntity.CustomActionEntity? = entity.customAction
        if (_tmpCustomAction != null) {
          val _tmpTargetUrl: String? = _tmpCustomAction.targetUrl
          if (_tmpTargetUrl == null) {
            statement.bindNull(44)
          } else {
            statement.bindText(44, _tmpTargetUrl)
          }
          val _tmpCtaText_1: TranslatableTextEntity = _tmpCustomAction.ctaText
          val _tmpOriginal_3: TranslatableTextEntity.ContentEntity = _tmpCtaText_1.original
          statement.bindText(45, _tmpOriginal_3.text)
          statement.bindText(46, _tmpOriginal_3.language)
          val _tmpTranslated_3: TranslatableTextEntity.ContentEntity? = _tmpCtaText_1.translated
          if (_tmpTranslated_3 != null) {
            statement.bindText(47, _tmpTranslated_3.text)
            statement.bindText(48, _tmpTranslated_3.language)
          } else {
            statement.bindNull(47)
            statement.bindNull(48)
          }
        } else {
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
        // The id is bound twice. Index 1 feeds `SET id = ?` and index 49 feeds `WHERE id = ?`, so
        // the WHERE index is always the column count (48) plus one. Rewriting the key to its own
        // value leaves the row where it is.
        statement.bindText(49, entity.id)
      }
    })
    // Comment upsert works like the post upsert: INSERT first, then UPDATE by id on a key
    // conflict.
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
      // Comments have 30 columns. They have no userVoteId, poll, client object or custom action,
      // so from status onward every index is one lower than the post layout, and the tail differs
      // entirely.
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        // Status is at index 6 here, against 7 for posts, because comments have no userVoteId
        // column before it.
        val _tmpStatus: StatusEntity = entity.status
        _tmpStatus.value.let {
          statement.bindText(6, __Value_enumToString(it))
        }
        __converters.fromReasonEntityList(_tmpStatus.reasons).let {
          statement.bindText(7, it)
        }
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
          __converters.fromProfileTagEntityList(_tmpAuthor.tags).let {
            statement.bindText(11, it)
          }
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
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          __converters.fromMediaImageEntityList(_tmpMedias.images).let {
            statement.bindText(17, it)
          }
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp)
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
        // Replies feeds take the slot that comment feeds take in posts (25–26 here). Each id is
        // independently nullable.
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
        // The reply count and reactions are always written. Comments keep no view count or poll
        // results.
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(27, _tmpCounters.replyCount)
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(28, it)
        }
        // The user reaction pair at 29–30 is the last column in the insert, so the UPDATE's WHERE
        // id comes right after at 31.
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
      // The column order must match the comment INSERT above, with one extra trailing placeholder
      // for the WHERE id.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.createdAt)
        statement.bindLong(4, entity.updatedAt)
        statement.bindText(5, entity.localeLanguage)
        val _tmpStatus: StatusEntity = entity.status
        _tmpStatus.value.let {
          statement.bindText(6, __Value_enumToString(it))
        }
        __converters.fromReasonEntityList(_tmpStatus.reasons).let {
          statement.bindText(7, it)
        }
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
          __converters.fromProfileTagEntityList(_tmpAuthor.tags).let {
            statement.bindText(11, it)
          }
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
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(13, _tmpOriginal.text)
        statement.bindText(14, _tmpOriginal.language)
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(15, _tmpTranslated.text)
          statement.bindText(16, _tmpTranslated.language)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          __converters.fromMediaImageEntityList(_tmpMedias.images).let {
            statement.bindText(17, it)
          }
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            val _tmp: String? = __converters.fromMediaSource(_tmpVideo.source)
            if (_tmp == null) {
              statement.bindNull(18)
            } else {
              statement.bindText(18, _tmp)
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
        statement.bindLong(27, _tmpCounters.replyCount)
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(28, it)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(29, _tmpUserReaction.unicode)
          statement.bindText(30, _tmpUserReaction.id)
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // The id is bound a second time for the WHERE clause. Index 31 is the 30 columns plus one.
        statement.bindText(31, entity.id)
      }
    })
  }

}
