/*
 * Maps post and comment entities to and from flat rows of the `posts` and `comments` SQLite
 * tables, and pairs each post it reads with the `topics` row whose id equals the post's parentId.
 * Writes go through four adapters built once in init: two upsert adapters that bind every column
 * of a whole entity, and two update adapters that rewrite only counter, vote and user-reaction
 * columns. Every read prepares a statement and steps through the rows once to gather parentIds. It
 * then rewinds, loads those topics in one batched query through the shared topic-fetch helper, and
 * steps again to build nested entities from the embedded columns. The list reads, getPostFlow and
 * getPostByClientObject return Flows that re-run whenever `posts` or `topics` change; getPost and
 * the write methods are suspending one-shot calls. A single Converters instance turns list and
 * media values into text columns and back for both directions.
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
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.AnswerEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.ResultEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity.FollowStatus
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements PostDao on top of the given RoomDatabase. No connection is kept between calls. Each
 * method borrows one through Room's createFlow, performSuspending or
 * performInTransactionSuspending helpers. The adapters built in init are created once per DAO
 * instance and reused by every write.
 */
public class PostDao_Impl(
  private val __db: RoomDatabase,
) : PostDao {
  public companion object {
    /**
     * Returns an empty list, so Room hands this DAO no prebuilt converter instances. The converter
     * object it needs is constructed directly in the __converters field instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * One Converters instance is shared by all four adapters and every read. It turns reasons, tags,
   * images, poll answers, reactions, poll results and section ids into text columns and back, and
   * maps video sources to and from text. Because the same instance handles both directions, what a
   * read decodes depends on what the matching from-method wrote.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Adapter that rewrites only the counter, vote and user-reaction columns of one `posts` row from
   * a PostEntity.CountersUpdate. It is used by updatePostCounters and updatePostsCounters, so
   * text, author, media, poll answers, client object and custom action columns stay as stored.
   */
  private val __updateAdapterOfCountersUpdateAsPostEntity: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>

  /**
   * Adapter that rewrites only the reply count, reaction counts and user reaction of one
   * `comments` row from a CommentEntity.CountersEntity.Update. It is used by
   * updateCommentsCounters and leaves every other comment column untouched.
   */
  private val __updateAdapterOfUpdateAsCommentEntity: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

  /**
   * Upsert adapter for whole posts. It pairs an INSERT of all 48 post columns with an UPDATE of
   * the same columns keyed by id, and is shared by upsertPost and upsertPosts.
   */
  private val __upsertAdapterOfPostEntity: EntityUpsertAdapter<PostEntity>

  /**
   * Upsert adapter for whole comments. It pairs a 30-column INSERT into `comments` with the
   * matching UPDATE keyed by id, and is used by upsertComments.
   */
  private val __upsertAdapterOfCommentEntity: EntityUpsertAdapter<CommentEntity>

  /**
   * Assigns the four adapter vals declared above. Property initializers and init blocks run in
   * textual order, so __converters already exists when this block runs. The anonymous adapters
   * capture this instance and call __converters and __Value_enumToString only later, when a write
   * binds an entity.
   */
  init {
    // Builds the post counters-update adapter. Its query names eight SET columns plus the WHERE
    // id, and bind must fill the placeholders in exactly that order: positions 1 to 8 for the SET
    // list and 9 for the row key.
    this.__updateAdapterOfCountersUpdateAsPostEntity = object : EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
      // UPDATE OR ABORT means a constraint failure stops just this statement and undoes its
      // change. SET `id` = ? receives the same id as the WHERE clause, so the key is rewritten to
      // itself. If no row has that id, zero rows change and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

      // Binds one CountersUpdate. SQLite placeholders are numbered from 1, so each index here is
      // the position of its column in the query string. Moving a column in the query means
      // shifting every later index to match.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
        statement.bindText(1, entity.id)
        // A null vote id is bound as NULL. A counters update with no vote therefore clears any
        // vote previously stored on the post rather than leaving it untouched.
        val _tmpUserVoteId: String? = entity.userVoteId
        if (_tmpUserVoteId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserVoteId)
        }
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        // Int counts are widened to Long for bindLong. The read methods narrow them back with
        // toInt, so any value in Int range round-trips unchanged.
        statement.bindLong(3, _tmpCounters.viewCount.toLong())
        statement.bindLong(4, _tmpCounters.commentCount.toLong())
        // The reactions list is not nullable, and the converter's String result is bound directly
        // as text. `counters_reactions` is therefore non-NULL after this update, even when the
        // list is empty.
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(5, it)
        }
        val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>? = _tmpCounters.pollResults
        // Poll results are optional: a null list becomes SQL NULL, while an empty list still goes
        // through the converter and is stored as text. Readers can therefore tell 'no poll
        // results' apart from 'zero results'.
        val _tmp: String? = if (_tmpPollResults == null) null else __converters.fromPollResultEntityList(_tmpPollResults)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        // The user reaction's unicode and id occupy two columns that are always written together:
        // both values when a reaction exists, both NULL when it does not. The read methods treat
        // the pair as absent only when both are NULL.
        if (_tmpUserReaction != null) {
          statement.bindText(7, _tmpUserReaction.unicode)
          statement.bindText(8, _tmpUserReaction.id)
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
        }
        // Position 9 is the WHERE `id` = ? key. It repeats entity.id so the update targets the row
        // the entity names.
        statement.bindText(9, entity.id)
      }
    }
    // Builds the comment counters-update adapter, with five SET columns at positions 1 to 5 and
    // the WHERE id at position 6. Unlike the post version it has no vote or poll-result columns.
    this.__updateAdapterOfUpdateAsCommentEntity = object : EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
      // Only the id, reply count, reaction counts and the user-reaction pair are rewritten.
      // Author, text, media and reply feed ids of the comment remain as stored. An id with no
      // matching comment changes zero rows without error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
        statement.bindText(1, entity.id)
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        // The reply count is widened to Long. Comments store this single integer counter, while
        // posts store both a view count and a comment count.
        statement.bindLong(2, _tmpCounters.replyCount.toLong())
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(3, it)
        }
        // As in the post version, a null user reaction clears both reaction columns. Applying an
        // Update without a reaction therefore removes the reaction stored on the comment.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(4, _tmpUserReaction.unicode)
          statement.bindText(5, _tmpUserReaction.id)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
        // Position 6 repeats the comment id for the WHERE clause.
        statement.bindText(6, entity.id)
      }
    }
    // EntityUpsertAdapter first runs the INSERT half for an entity. If SQLite rejects it with a
    // unique or primary-key conflict, it runs the UPDATE half for that same entity instead; other
    // failures are rethrown. An existing post is thus overwritten column by column, and the old
    // row is never deleted first.
    this.__upsertAdapterOfPostEntity = EntityUpsertAdapter<PostEntity>(object : EntityInsertAdapter<PostEntity>() {
      // A plain INSERT with no conflict clause, so a clash on an existing key raises the
      // constraint error that lets the upsert adapter switch to its UPDATE half. The 48 column
      // names must stay in the same order as bind indices 1 to 48.
      protected override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`,`custom_action_targetUrl`,`custom_action_ctaText_original_text`,`custom_action_ctaText_original_language`,`custom_action_ctaText_translated_text`,`custom_action_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Flattens one PostEntity into the 48 placeholders. Each nested optional object (author,
      // translation, medias, video, poll, client object, custom action) is written either fully or
      // as a run of NULLs. That is exactly the shape the read methods test for when deciding
      // whether to rebuild the object.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        // parentId is bound as non-null text. The read methods later use it as the key when
        // looking up the post's row in `topics`.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        // Timestamps are stored as plain integers, unchanged. resetUpdatedAt later sets every
        // `updatedAt` to 0.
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
          // The status is stored as the enum constant's name via __Value_enumToString; for example
          // PUBLISHED becomes the text PUBLISHED. Readers parse it back with __Value_stringToEnum,
          // which rejects any other text.
          statement.bindText(7, __Value_enumToString(it))
        }
        // Moderation reasons are converted to one text value and always bound. `status_reasons` is
        // therefore never NULL for a post written through these adapters.
        __converters.fromReasonEntityList(_tmpStatus.reasons).let {
          statement.bindText(8, it)
        }
        // An author fills columns 9 to 13, and a null author writes five NULLs. Readers rebuild an
        // author whenever any of the five columns is non-NULL. A present author always reads back
        // as present, because its tags column is always written as text.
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
          // Tags are converted to text even when the list is empty, which keeps `author_tags`
          // non-NULL for every stored author.
          __converters.fromProfileTagEntityList(_tmpAuthor.tags).let {
            statement.bindText(12, it)
          }
          // The level index is optional within an author. A NULL here does not make the author
          // absent, since the other author columns still hold values.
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
        // The main text is required: its original text and language always fill columns 14 and 15,
        // while the translation is optional.
        val _tmpText: TranslatableTextEntity = entity.text
        val _tmpOriginal: TranslatableTextEntity.ContentEntity = _tmpText.original
        statement.bindText(14, _tmpOriginal.text)
        statement.bindText(15, _tmpOriginal.language)
        // A translation writes text and language together or neither. Readers return a null
        // translation only when both columns are NULL.
        val _tmpTranslated: TranslatableTextEntity.ContentEntity? = _tmpText.translated
        if (_tmpTranslated != null) {
          statement.bindText(16, _tmpTranslated.text)
          statement.bindText(17, _tmpTranslated.language)
        } else {
          statement.bindNull(16)
          statement.bindNull(17)
        }
        // Medias covers columns 18 to 25: the image list at 18 and seven video columns at 19 to
        // 25. A null medias writes eight NULLs.
        val _tmpMedias: MediasEntity? = entity.medias
        if (_tmpMedias != null) {
          // The image list is always converted to text when medias is present, so `medias_images`
          // is non-NULL and readers rebuild a MediasEntity even with no images and no video.
          // Example: medias with zero images and no video stores text at 18 and NULL at 19 to 25,
          // and reads back as medias with an empty list and a null video.
          __converters.fromMediaImageEntityList(_tmpMedias.images).let {
            statement.bindText(18, it)
          }
          val _tmpVideo: MediaEntity.VideoEntity? = _tmpMedias.video
          if (_tmpVideo != null) {
            // The source goes through a converter whose result may be null, and a null result is
            // stored as NULL. On read the source is converted back, and a null result there aborts
            // the query with IllegalStateException.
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
            // The video id is required and always written as text. Any stored video therefore has
            // a non-NULL `medias_video_id`, which is enough for readers to treat the video as
            // present.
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
            // Medias exists but has no video: the images column keeps its value while all seven
            // video columns become NULL, which readers map back to a null video.
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
          }
        } else {
          // When medias is null the image column is cleared as well. On an upsert that falls back
          // to UPDATE, this also erases media previously stored for the post.
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
        }
        // Only the poll's answers are stored here, at column 26. A null poll writes NULL and reads
        // back as null. Vote totals are kept separately in counters.pollResults at column 32.
        val _tmpPoll: PostEntity.PollEntity? = entity.poll
        if (_tmpPoll != null) {
          __converters.fromPollAnswerEntityList(_tmpPoll.answers).let {
            statement.bindText(26, it)
          }
        } else {
          statement.bindNull(26)
        }
        // The comments feed object is always present, but both of its ids are optional. Readers
        // always rebuild a FeedsEntity, possibly with two null ids, and never return a null feed.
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
        // These are the same view, comment, reaction and poll-result columns that the
        // counters-update adapter rewrites. A full upsert and a counters update therefore write
        // the same storage for these values.
        val _tmpCounters: PostEntity.CountersEntity = entity.counters
        statement.bindLong(29, _tmpCounters.viewCount.toLong())
        statement.bindLong(30, _tmpCounters.commentCount.toLong())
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
        // The user's reaction fills positions 33 and 34 together, or sets both NULL.
        val _tmpUserReaction: ReactionEntity? = entity.userReaction
        if (_tmpUserReaction != null) {
          statement.bindText(33, _tmpUserReaction.unicode)
          statement.bindText(34, _tmpUserReaction.id)
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // A client object spans columns 35 to 43: its id, then four catchPhrase columns, then four
        // ctaText columns. Both texts are optional inside it, so a client object with neither text
        // still writes its id at 35, which keeps it present on read.
        val _tmpClientObject: PostEntity.ClientObjectEntity? = entity.clientObject
        if (_tmpClientObject != null) {
          statement.bindText(35, _tmpClientObject.id)
          // A null catchPhrase writes NULL to 36 to 39. When present, its original pair is always
          // written and its translated pair is optional.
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
          // Uses the same four-column layout as the catch phrase, at 40 to 43, for the client
          // object's ctaText.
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
          // A null client object blanks all nine columns. deletePostsNotIn can only remove posts
          // whose `client_object_id` is NULL.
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
        // A custom action occupies 44 to 48: the optional target URL, then its required ctaText. A
        // custom action with no target URL still writes its ctaText original pair, which marks it
        // as present on read.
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
          // With no custom action, all five columns are NULL, which readers map back to a null
          // customAction.
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PostEntity>() {
      // UPDATE half of the post upsert, run only after the INSERT conflicts. It lists the same 48
      // columns in the same order as the INSERT, so bind reuses positions 1 to 48 and adds the
      // WHERE id at 49. A plain UPDATE uses SQLite's default conflict handling, which is ABORT.
      protected override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ?,`custom_action_targetUrl` = ?,`custom_action_ctaText_original_text` = ?,`custom_action_ctaText_original_language` = ?,`custom_action_ctaText_translated_text` = ?,`custom_action_ctaText_translated_language` = ? WHERE `id` = ?"

      // Repeats the insert binding position for position. The two bind bodies must be changed
      // together, or an upserted post would be stored differently depending on whether its id
      // already existed.
      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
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
          // Status text and reasons are written exactly as in the INSERT half, so the stored
          // status of a post does not depend on whether it was inserted or updated.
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
        statement.bindLong(29, _tmpCounters.viewCount.toLong())
        statement.bindLong(30, _tmpCounters.commentCount.toLong())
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
        // Position 49 is the WHERE key. Because position 1 sets `id` to the same value, the row
        // keeps its key.
        statement.bindText(49, entity.id)
      }
    })
    // Comment upsert adapter, built the same way as the post one: INSERT first, then UPDATE by id
    // when the insert hits a key conflict.
    this.__upsertAdapterOfCommentEntity = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
      // Has 30 columns. Compared with posts there is no userVoteId, poll, poll results, view
      // count, client object or custom action, and the feed columns are the replies feed instead
      // of the comments feed.
      protected override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_pictureUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_source`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_id`,`medias_video_thumbnailUrl`,`medias_video_duration`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one CommentEntity. With no vote column, status moves to positions 6 and 7 and every
      // later column sits one place earlier than in the post layout. The indices cannot be copied
      // from the post adapter unchanged.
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
        // Author block at positions 8 to 12, written fully or as five NULLs, with the same
        // presence rule as posts.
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
        // Original text at 13 and 14 is required; the translation at 15 and 16 is written as a
        // pair or as two NULLs.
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
        // Medias at 17 to 24: images are always written as text when medias exists, and the video
        // columns are filled or set NULL under the same rules as for posts.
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
        // The replies feed object is required, but each of its two ids may be NULL.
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
        // Comment counters: the reply count at 27 and the converted reaction list at 28, which is
        // always non-NULL text.
        val _tmpCounters: CommentEntity.CountersEntity = entity.counters
        statement.bindLong(27, _tmpCounters.replyCount.toLong())
        __converters.fromReactionsEntityList(_tmpCounters.reactions).let {
          statement.bindText(28, it)
        }
        // User reaction pair at 29 and 30, both set or both NULL.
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
      // UPDATE half of the comment upsert, used after an INSERT conflict. It has the same 30
      // columns in the same order, plus the WHERE id at position 31.
      protected override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_pictureUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_source` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_id` = ?,`medias_video_thumbnailUrl` = ?,`medias_video_duration` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

      // Mirrors the insert binding index for index, so the two must be kept in step.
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
        statement.bindLong(27, _tmpCounters.replyCount.toLong())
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
        // Position 31 is the key of the comment row to rewrite.
        statement.bindText(31, entity.id)
      }
    })
  }

  /**
   * Returns a Flow of the posts whose ids appear in the given list, each paired with its topic.
   * The SQL has no ORDER BY, so list order is whatever SQLite yields and need not match the order
   * of ids. Duplicate ids add placeholders, but each matching row is still returned once.
   */
  public override fun getPostsByIds(ids: List<String>): Flow<List<PostWithTopicEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM posts WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is appended per id; for example, three ids give SELECT * FROM posts WHERE id
    // IN (?,?,?). The string is built once, outside the Flow, and reused each time the query
    // re-runs.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // createFlow runs the block when the Flow is collected and again whenever Room reports a write
    // to `topics` or `posts`. The true argument runs the block inside a transaction, so both
    // passes over the rows and the topic lookup read the same data.
    return createFlow(__db, true, arrayOf("topics", "posts"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices start at 1 and follow the order of ids, matching the placeholders appended
        // to the SQL.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are located by name because the query is SELECT *. getColumnIndexOrThrow throws
        // if a named column is missing, so a table lacking any of these columns fails here before
        // any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_duration")
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_translated_language")
        // First pass: collect parent ids so the related topics are loaded in one go
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        // The containsKey check keeps each parentId once. For example, three posts with parentIds
        // t1, t1 and t2 leave the map as {t1=null, t2=null}, so the topic query binds two ids, not
        // three.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          if (!_collectionTopic.containsKey(_tmpKey)) {
            _collectionTopic.put(_tmpKey, null)
          }
        }
        // reset rewinds the statement to before its first row while keeping the bound ids, so the
        // second loop sees the same result rows from the start.
        _stmt.reset()
        // Fills the map's values in place: each key that matches a `topics` row gets its
        // TopicEntity, and keys with no topic stay null.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf<PostWithTopicEntity>()
        // Second pass: builds one PostWithTopicEntity per row, in the same row order as the first
        // pass.
        while (_stmt.step()) {
          val _item_1: PostWithTopicEntity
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
          // A NULL `userVoteId` maps to a null vote; any stored text is returned as the vote id.
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpStatus: StatusEntity
          val _tmp: StatusEntity.Value
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatusValue)
          // The status text is parsed back to the enum. Any text other than UNKNOWN, PUBLISHED or
          // MODERATED throws IllegalArgumentException, which fails the whole query rather than
          // only this row.
          _tmp = __Value_stringToEnum(_tmp_1)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatusReasons)
          // The reasons column always holds text for rows written by the post adapters, since they
          // bind converter output to it every time.
          _tmpReasons = __converters.toReasonEntityList(_tmp_2)
          _tmpStatus = StatusEntity(_tmp, _tmpReasons)
          // The author is treated as absent only when all five author columns are NULL. Any single
          // non-NULL value, even just the tags text, makes the code read userId and nickname and
          // build an author.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname)
              && _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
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
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_3)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              // The level index is read as Long and narrowed with toInt, which keeps the low 32
              // bits. Values written from an Int come back unchanged, but 3000000000 would read as
              // -1294967296.
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor =
                MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity.ContentEntity
          val _tmpOriginalText: String
          _tmpOriginalText = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpOriginalLanguage: String
          _tmpOriginalLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          // The original text and language are read without NULL checks, matching the adapters,
          // which always write them.
          _tmpText = TranslatableTextEntity.ContentEntity(_tmpOriginalText,_tmpOriginalLanguage)
          // A translation is rebuilt when either of its two columns is non-NULL; only both NULL
          // yields a null translation.
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpTranslatedText: String
            _tmpTranslatedText = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpTranslatedLanguage: String
            _tmpTranslatedLanguage = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(_tmpTranslatedText,_tmpTranslatedLanguage)
          }
          val _tmpText_1: TranslatableTextEntity
          _tmpText_1 = TranslatableTextEntity(_tmpText,_tmpTranslated)
          // Medias is absent only when the image column and all seven video columns are NULL. Rows
          // written by the adapters always carry image text when medias existed, so for them this
          // test follows `medias_images`.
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
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_4)
            // The video is absent only when all seven video columns are NULL. The adapters always
            // write the video id when a video exists, so a stored video is never read as absent.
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
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // The source text, or null, is passed to the converter. When the converter yields
              // null, the query throws IllegalStateException, because VideoEntity requires a
              // non-null source.
              val _tmp_6: MediaEntity.ResourceEntity? = __converters.toMediaSource(_tmp_5)
              if (_tmp_6 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_6
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                // Width and height are optional Int values, each read independently with NULL
                // mapped to null.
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
              // The video id is read without a NULL check, since this branch is only reached when
              // some video column is non-NULL.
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
              _tmpVideo =
                  MediaEntity.VideoEntity(_tmpSource,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          }
          // A poll exists exactly when `poll_answers` is non-NULL; the answers text is decoded by
          // the converter into the poll's answer list.
          val _tmpPoll: PostEntity.PollEntity?
          if (_stmt.isNull(_columnIndexOfPollAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_7)
            _tmpPoll = PostEntity.PollEntity(_tmpAnswers)
          }
          // The comments feed is always built, with each id NULL-checked, matching the adapters,
          // which never store a null feed.
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          // View and comment counts have no NULL check, because both post adapters always bind
          // them.
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
          // Reaction counts are always decoded from text; the adapters never leave this column
          // NULL.
          _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
          val _tmpPollResults: List<PostEntity.PollEntity.ResultEntity>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // Poll results are decoded only when the column holds text. NULL stays null, keeping 'no
          // results' apart from an empty list.
          if (_tmp_9 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmp_9)
          }
          _tmpCounters =
              PostEntity.CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
          // The user reaction is absent only when both reaction columns are NULL; otherwise both
          // are read and paired.
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) &&
              _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
          }
          // The client object counts as present if any of its nine columns is non-NULL. Rows from
          // the adapters always store its id when it exists, so presence follows
          // `client_object_id`.
          val _tmpClientObject: PostEntity.ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            // Within the client object, the catch phrase is rebuilt when any of its four columns
            // is non-NULL. Its original text and language are then read as required values.
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpText_2: TranslatableTextEntity.ContentEntity
              val _tmpOriginalText_1: String
              _tmpOriginalText_1 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpOriginalLanguage_1: String
              _tmpOriginalLanguage_1 =
                  _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpText_2 = TranslatableTextEntity.ContentEntity(_tmpOriginalText_1,_tmpOriginalLanguage_1)
              val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpTranslatedText_1: String
                _tmpTranslatedText_1 =
                    _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpTranslatedLanguage_1: String
                _tmpTranslatedLanguage_1 =
                    _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(_tmpTranslatedText_1,_tmpTranslatedLanguage_1)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpText_2,_tmpTranslated_1)
            }
            // The client object's ctaText follows the same rule, using its own four columns.
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpText_3: TranslatableTextEntity.ContentEntity
              val _tmpOriginalText_2: String
              _tmpOriginalText_2 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpOriginalLanguage_2: String
              _tmpOriginalLanguage_2 =
                  _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpText_3 = TranslatableTextEntity.ContentEntity(_tmpOriginalText_2,_tmpOriginalLanguage_2)
              val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpTranslatedText_2: String
                _tmpTranslatedText_2 =
                    _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpTranslatedLanguage_2: String
                _tmpTranslatedLanguage_2 =
                    _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(_tmpTranslatedText_2,_tmpTranslatedLanguage_2)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpText_3,_tmpTranslated_2)
            }
            _tmpClientObject = PostEntity.ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
          }
          // A custom action is present when its target URL or any ctaText column is non-NULL. The
          // target URL stays optional, while the ctaText original pair is read as required.
          val _tmpCustomAction: PostEntity.CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpText_4: TranslatableTextEntity.ContentEntity
            val _tmpOriginalText_3: String
            _tmpOriginalText_3 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpOriginalLanguage_3: String
            _tmpOriginalLanguage_3 =
                _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpText_4 = TranslatableTextEntity.ContentEntity(_tmpOriginalText_3,_tmpOriginalLanguage_3)
            val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpTranslatedText_3: String
              _tmpTranslatedText_3 =
                  _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpTranslatedLanguage_3: String
              _tmpTranslatedLanguage_3 =
                  _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(_tmpTranslatedText_3,_tmpTranslatedLanguage_3)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpText_4,_tmpTranslated_3)
            // CustomActionEntity is constructed as (ctaText, targetUrl), the reverse of the column
            // order in the table.
            _tmpCustomAction = PostEntity.CustomActionEntity(_tmpCtaText_1,_tmpTargetUrl)
          }
          // PostEntity is built positionally, and userVoteId comes after the user reaction rather
          // than sixth as in the table, so any reordering here must follow the constructor. The
          // topic is looked up by parentId in the map filled before this loop; a post whose parent
          // has no `topics` row gets a null topic.
          _item_1 =
              PostWithTopicEntity(PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText_1,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction),_collectionTopic.get(_stmt.getText(_columnIndexOfParentId)))
          _result.add(_item_1)
        }
        // The block's value is the list handed to the Flow; when no ids match, it is an empty
        // list, not null.
        _result
      } finally {
        // The statement is closed in finally, so an exception from a converter or enum parser
        // still releases it before propagating to the Flow's collector.
        _stmt.close()
      }
    })
  }

  /**
   * Returns a Flow of every stored post with its topic, newest first, re-emitted on each change to
   * `posts` or `topics`. Rows are mapped the same way as in getPostsByIds, without any bound
   * arguments.
   */
  public override fun getAllPosts(): Flow<List<PostWithTopicEntity>> {
    // ORDER BY createdAt DESC puts the largest timestamp first, for example 300, 200, 100. Posts
    // with equal createdAt have no defined order between them.
    val _sql: String = "SELECT * FROM posts ORDER BY createdAt DESC"
    // Both table names are listed because each item also carries a topic, so a change to a topic
    // row alone still triggers a new list.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevelIndex: Int =
            getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_duration")
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt,
            "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt,
            "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_language")
        // First pass collects the parent ids so the related topics can be loaded before mapping rows.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        // Unlike getPostsByIds there is no containsKey check. Putting null for a key that is
        // already present leaves one entry, so the map still holds each parentId once.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpKey, null)
        }
        // Rewinds to the first row for the mapping pass; the statement has no bindings to keep.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf<PostWithTopicEntity>()
        // Each row becomes one item, preserving the createdAt descending order.
        while (_stmt.step()) {
          val _item_1: PostWithTopicEntity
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
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpStatus: StatusEntity
          val _tmp: Value
          // The status text is parsed inline; unknown text throws IllegalArgumentException and
          // ends this emission with an error.
          _tmp = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_1)
          _tmpStatus = StatusEntity(_tmp, _tmpReasons)
          // Author presence follows the same five-column rule as in getPostsByIds.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
              _stmt.isNull(_columnIndexOfAuthorNickname) && _stmt.isNull(_columnIndexOfAuthorPictureUrl)
              && _stmt.isNull(_columnIndexOfAuthorTags) &&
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
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfAuthorTags)
            // Tags are decoded from text without a NULL check, since a present author always has
            // tags text in rows written by the adapters.
            _tmpTags = __converters.toProfileTagEntityList(_tmp_2)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpPictureUrl, _tmpTags,
                _tmpGamificationLevelIndex)
          }
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(_tmpText, _tmpLanguage)
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_1: String
            _tmpText_1 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(_tmpText_1, _tmpLanguage_1)
          }
          val _tmpText_2: TranslatableTextEntity
          _tmpText_2 = TranslatableTextEntity(_tmpOriginal, _tmpTranslated)
          // Medias and video presence tests match getPostsByIds: medias needs any of eight columns
          // non-NULL, and the video any of its seven.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource)
              && _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId)
              && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) &&
              _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_3)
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
              val _tmpSource: MediaEntity.ResourceEntity
              val _tmp_4: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              // Kotlin's error() throws IllegalStateException with this message, the same
              // exception type getPostsByIds throws explicitly.
              val _tmp_5: MediaEntity.ResourceEntity?
              _tmp_5 = __converters.toMediaSource(_tmp_4)
              if (_tmp_5 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_5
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
              _tmpVideo = MediaEntity.VideoEntity(_tmpSource, _tmpWidth, _tmpHeight, _tmpSize,
                  _tmpId_1, _tmpThumbnailUrl, _tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
          }
          // The test is written negated, but the rule is unchanged: a non-NULL `poll_answers`
          // yields a poll, and NULL yields none.
          val _tmpPoll: PollEntity?
          if (!_stmt.isNull(_columnIndexOfPollAnswers)) {
            val _tmpAnswers: List<PollEntity.AnswerEntity>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_6)
            _tmpPoll = PollEntity(_tmpAnswers)
          } else {
            _tmpPoll = null
          }
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfCountersReactions)
          // Reaction counts are decoded from their always-present text column.
          _tmpReactions = __converters.toReactionsEntityList(_tmp_7)
          val _tmpPollResults: List<PollEntity.ResultEntity>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          if (_tmp_8 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmp_8)
          }
          val _tmpCounters: CountersEntity
          // CountersEntity takes (viewCount, commentCount, reactions, pollResults) in that order.
          _tmpCounters = CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions, _tmpPollResults)
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) &&
              _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode, _tmpId_2)
          }
          // Client object presence: any of its nine columns non-NULL. The catch phrase and ctaText
          // are then each present if any of their four columns is non-NULL.
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpObjectId: String
            _tmpObjectId = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(_tmpText_3, _tmpLanguage_2)
              val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(_tmpText_4, _tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1, _tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(_tmpText_5, _tmpLanguage_4)
              val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(_tmpText_6, _tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2, _tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpObjectId, _tmpCatchPhrase, _tmpCtaText)
          }
          // Custom action presence: the target URL or any of the four ctaText columns is non-NULL.
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(_tmpText_7, _tmpLanguage_6)
            val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(_tmpText_8, _tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3, _tmpTranslated_3)
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1, _tmpTargetUrl)
          }
          val _tmpPost: PostEntity
          // Positional constructor call; userVoteId is the fourteenth argument even though it is
          // the sixth column.
          _tmpPost = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText_2, _tmpMedias, _tmpPoll, _tmpComments,
              _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject, _tmpCustomAction)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_stmt.getText(_columnIndexOfParentId))
          _item_1 = PostWithTopicEntity(_tmpPost, _tmpTopic)
          _result.add(_item_1)
        }
        // An empty `posts` table yields an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the post query for a topic: reads each row's column positions, loads the related
  // topics, and builds the post entities with their nested parts, returned as topic-linked posts.
  override fun getPostsByTopic(topicId: String): Flow<List<PostWithTopicEntity>> {
    // Selects the posts whose parentId equals the given id, newest first by createdAt.
    val _sql: String = "SELECT * FROM posts WHERE parentId = ? ORDER BY createdAt DESC"
    // Listens on both tables, so a change to the topic row itself also re-emits the list.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single bound argument sits at index 1.
        _stmt.bindText(_argIndex, topicId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfAuthorGamificationLevel: Int = getColumnIndexOrThrow(_stmt,
            "author_gamificationLevelIndex")
        val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_original_language")
        val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_text")
        val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
            "text_translated_language")
        val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_source")
        val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_height")
        val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_thumbnailUrl")
        val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt,
            "medias_video_duration")
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt,
            "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt,
            "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt,
            "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt,
            "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
            "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_language")
        // Every row shares the same parentId because of the WHERE clause. This map therefore ends
        // with at most one key: the requested id, or none when no post has it.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        // Rewinds before mapping; the bound topic id is kept.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
        // Second pass over the same rows, in createdAt descending order.
        while (_stmt.step()) {
          val _item: PostWithTopicEntity
          val _tmpPost: PostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String?
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpStatus: StatusEntity
          val _tmpValue: Value
          // Unknown status text throws IllegalArgumentException for the whole query.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          val _tmpReasons: List<ReasonEntity>
          _tmpReasons = __converters.toReasonEntityList(_tmp)
          _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
          // The author is rebuilt when any of its five columns is non-NULL.
          val _tmpAuthor: MinimalProfileEntity?
          if (_stmt.isNull(_columnIndexOfAuthorUserId) &&
              _stmt.isNull(_columnIndexOfAuthorNickname) &&
              _stmt.isNull(_columnIndexOfAuthorPictureUrl) &&
              _stmt.isNull(_columnIndexOfAuthorTags) &&
              _stmt.isNull(_columnIndexOfAuthorGamificationLevel)) {
            _tmpAuthor = null
          } else {
            val _tmpUserId: String?
            _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
            val _tmpNickname: String?
            _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
            val _tmpPictureUrl: String?
            if (_stmt.isNull(_columnIndexOfAuthorPictureUrl)) {
              _tmpPictureUrl = null
            } else {
              _tmpPictureUrl = _stmt.getText(_columnIndexOfAuthorPictureUrl)
            }
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAuthorTags)
            val _tmpTags: List<ProfileTagEntity>?
            _tmpTags = __converters.toProfileTagEntityList(_tmp_1)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevel)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevel).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_originalText: String?
          _tmpText_originalText = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpText_originalLanguage: String?
          _tmpText_originalLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          // ContentEntity here is the imported TranslatableTextEntity.ContentEntity; original text
          // and language are read unconditionally.
          _tmpOriginal = ContentEntity(_tmpText_originalText,_tmpText_originalLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_translatedText: String?
            _tmpText_translatedText = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpText_translatedLanguage: String?
            _tmpText_translatedLanguage = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(_tmpText_translatedText,_tmpText_translatedLanguage)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
          // Medias and video use the same NULL tests as the other readers.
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
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMediasImages)
            val _tmpImages: List<MediaEntity.ImageEntity>
            _tmpImages = __converters.toMediaImageEntityList(_tmp_2)
            val _tmpVideo: VideoEntity?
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
              val _tmpSource_1: ResourceEntity
              // A null result from the source converter throws IllegalStateException through
              // error().
              val _tmp_4: ResourceEntity? = __converters.toMediaSource(_tmpSource)
              if (_tmp_4 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource_1 = _tmp_4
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
              val _tmpId_1: String?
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
              _tmpVideo = VideoEntity(_tmpSource_1,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          }
          // A poll is present only when `poll_answers` is non-NULL.
          val _tmpPoll: PollEntity?
          if (_stmt.isNull(_columnIndexOfPollAnswers)) {
            _tmpPoll = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPollAnswers)
            val _tmpAnswers: List<PollEntity.AnswerEntity>
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_5)
            _tmpPoll = PollEntity(_tmpAnswers)
          }
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          // Counters are rebuilt from four columns; poll results stay null when their column is
          // NULL.
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          val _tmpPollResults: List<ResultEntity>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          if (_tmp_7 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmp_7)
          }
          _tmpCounters = CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
          // The reaction pair is null only if both columns are NULL.
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) &&
              _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String?
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String?
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
          }
          // The client object and its two optional texts follow the same any-non-NULL presence
          // rules as elsewhere.
          val _tmpClientObject: ClientObjectEntity?
          if (_stmt.isNull(_columnIndexOfClientObjectId) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
            _tmpClientObject = null
          } else {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpCatchPhrase_1: TranslatableTextEntity
              val _tmpCatchPhrase_original: ContentEntity
              val _tmpCatchPhrase_originalText: String?
              _tmpCatchPhrase_originalText = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpCatchPhrase_originalLanguage: String?
              _tmpCatchPhrase_originalLanguage = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpCatchPhrase_original = ContentEntity(_tmpCatchPhrase_originalText,_tmpCatchPhrase_originalLanguage)
              val _tmpCatchPhrase_translated: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpCatchPhrase_translated = null
              } else {
                val _tmpCatchPhrase_translatedText: String?
                _tmpCatchPhrase_translatedText = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpCatchPhrase_translatedLanguage: String?
                _tmpCatchPhrase_translatedLanguage = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpCatchPhrase_translated = ContentEntity(_tmpCatchPhrase_translatedText,_tmpCatchPhrase_translatedLanguage)
              }
              _tmpCatchPhrase_1 = TranslatableTextEntity(_tmpCatchPhrase_original,_tmpCatchPhrase_translated)
              _tmpCatchPhrase = _tmpCatchPhrase_1
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpCtaText_1: TranslatableTextEntity
              val _tmpCtaText_original: ContentEntity
              val _tmpCtaText_originalText: String?
              _tmpCtaText_originalText = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpCtaText_originalLanguage: String?
              _tmpCtaText_originalLanguage = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpCtaText_original = ContentEntity(_tmpCtaText_originalText,_tmpCtaText_originalLanguage)
              val _tmpCtaText_translated: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) &&
                  _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpCtaText_translated = null
              } else {
                val _tmpCtaText_translatedText: String?
                _tmpCtaText_translatedText = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpCtaText_translatedLanguage: String?
                _tmpCtaText_translatedLanguage = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpCtaText_translated = ContentEntity(_tmpCtaText_translatedText,_tmpCtaText_translatedLanguage)
              }
              _tmpCtaText_1 = TranslatableTextEntity(_tmpCtaText_original,_tmpCtaText_translated)
              _tmpCtaText = _tmpCtaText_1
            }
            _tmpClientObject = ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
              _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpCtaText_2: TranslatableTextEntity
            val _tmpCtaText_2_original: ContentEntity
            val _tmpCtaText_2_originalText: String?
            _tmpCtaText_2_originalText = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpCtaText_2_originalLanguage: String?
            _tmpCtaText_2_originalLanguage = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpCtaText_2_original = ContentEntity(_tmpCtaText_2_originalText,_tmpCtaText_2_originalLanguage)
            val _tmpCtaText_2_translated: ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) &&
                _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpCtaText_2_translated = null
            } else {
              val _tmpCtaText_2_translatedText: String?
              _tmpCtaText_2_translatedText = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpCtaText_2_translatedLanguage: String?
              _tmpCtaText_2_translatedLanguage = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpCtaText_2_translated = ContentEntity(_tmpCtaText_2_translatedText,_tmpCtaText_2_translatedLanguage)
            }
            // Here the ctaText is assembled before the target URL is read. The order of reads on
            // one row does not matter, because columns are read by index from the current row.
            _tmpCtaText_2 = TranslatableTextEntity(_tmpCtaText_2_original,_tmpCtaText_2_translated)
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_2,_tmpTargetUrl)
          }
          // Same positional PostEntity call as in the other readers.
          _tmpPost =
              PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction)
          val _tmpParentId_1: String
          // parentId is read again for the topic lookup. For this query it always equals topicId,
          // so every item shares the one topic found, or null if the topic row is missing.
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_tmpParentId_1)
          _item = PostWithTopicEntity(_tmpPost,_tmpTopic)
          _result.add(_item)
        }
        // Returns an empty list when no post has this parentId.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspends and returns the post with the given id plus its topic, or null when no row matches.
   * Unlike getPostFlow, it reads once and does not observe later changes.
   */
  public override suspend fun getPost(id: String): PostWithTopicEntity? {
    val _sql: String = "SELECT * FROM posts WHERE id = ?"
    // performSuspending runs with read-only true and transaction true, so the query, its rewind
    // and the topic lookup all happen in one read transaction.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the single bound argument.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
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
        val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfCommentsFeedsDescendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_descendingId")
        val _columnIndexOfCommentsFeedsAscendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_ascendingId")
        val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfClientObjectCatchPhraseOriginalText: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_text")
        val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_text")
        val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_text")
        val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
        val _columnIndexOfClientObjectCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
        val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
        val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfCustomActionCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_text")
        val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_language")
        val _columnIndexOfCustomActionCtaTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_text")
        val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_language")
        // First pass collects the parent ids so the related topics can be fetched in one go.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap<String, TopicEntity?>()
        // The pre-pass walks all matching rows, even though only the first is mapped later.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        // Rewinds so the next step lands on the first row again.
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection, _collectionTopic)
        val _result: PostWithTopicEntity?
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
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpStatus: StatusEntity
          val _tmpValue: StatusEntity.Value
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusValue)
          // The status text is parsed back to the enum, and unknown text throws.
          _tmpValue = __Value_stringToEnum(_tmp)
          val _tmpReasons: List<ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_1)
          _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
          // The author is null only when all five author columns are NULL.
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
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfAuthorTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_2)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex)
          }
          val _tmpText: TranslatableTextEntity
          val _tmpOriginal: ContentEntity
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
          _tmpOriginal = ContentEntity(_tmpText_1,_tmpLanguage)
          val _tmpTranslated: ContentEntity?
          if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText_2: String
            _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
            val _tmpLanguage_1: String
            _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
            _tmpTranslated = ContentEntity(_tmpText_2,_tmpLanguage_1)
          }
          _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
          // Medias and video tests match those in the list readers.
          val _tmpMedias: MediasEntity?
          if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
            _tmpMedias = null
          } else {
            val _tmpImages: List<ImageEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfMediasImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_3)
            val _tmpVideo: VideoEntity?
            if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
              _tmpVideo = null
            } else {
              val _tmpSource: ResourceEntity
              val _tmpSource_1: String?
              if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                _tmpSource_1 = null
              } else {
                _tmpSource_1 = _stmt.getText(_columnIndexOfMediasVideoSource)
              }
              val _tmp_4: ResourceEntity?
              _tmp_4 = __converters.toMediaSource(_tmpSource_1)
              // Throws IllegalStateException explicitly when the source converter returns null.
              if (_tmp_4 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_4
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
              _tmpVideo = VideoEntity(_tmpSource,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
            }
            _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
          }
          val _tmpPoll: PollEntity?
          if (_stmt.isNull(_columnIndexOfPollAnswers)) {
            _tmpPoll = null
          } else {
            val _tmpAnswers: List<AnswerEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPollAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_5)
            _tmpPoll = PollEntity(_tmpAnswers)
          }
          val _tmpComments: FeedsEntity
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
          _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
          val _tmpCounters: CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // Poll results: a NULL column gives null, and text is decoded.
          val _tmpPollResults = if (_tmp_7 == null) null else __converters.toPollAResultEntityList(_tmp_7)
          _tmpCounters = CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
            _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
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
              val _tmpText_3: String
              _tmpText_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
              val _tmpLanguage_2: String
              _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
              _tmpOriginal_1 = ContentEntity(_tmpText_3,_tmpLanguage_2)
              val _tmpTranslated_1: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_4: String
                _tmpText_4 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                val _tmpLanguage_3: String
                _tmpLanguage_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                _tmpTranslated_1 = ContentEntity(_tmpText_4,_tmpLanguage_3)
              }
              _tmpCatchPhrase = TranslatableTextEntity(_tmpOriginal_1,_tmpTranslated_1)
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: ContentEntity
              val _tmpText_5: String
              _tmpText_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
              val _tmpLanguage_4: String
              _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
              _tmpOriginal_2 = ContentEntity(_tmpText_5,_tmpLanguage_4)
              val _tmpTranslated_2: ContentEntity?
              if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_6: String
                _tmpText_6 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                val _tmpLanguage_5: String
                _tmpLanguage_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                _tmpTranslated_2 = ContentEntity(_tmpText_6,_tmpLanguage_5)
              }
              _tmpCtaText = TranslatableTextEntity(_tmpOriginal_2,_tmpTranslated_2)
            }
            _tmpClientObject = ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
          }
          val _tmpCustomAction: CustomActionEntity?
          if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
            _tmpCustomAction = null
          } else {
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: ContentEntity
            val _tmpText_7: String
            _tmpText_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
            val _tmpLanguage_6: String
            _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
            _tmpOriginal_3 = ContentEntity(_tmpText_7,_tmpLanguage_6)
            val _tmpTranslated_3: ContentEntity?
            if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_8: String
              _tmpText_8 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
              val _tmpLanguage_7: String
              _tmpLanguage_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
              _tmpTranslated_3 = ContentEntity(_tmpText_8,_tmpLanguage_7)
            }
            _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3,_tmpTranslated_3)
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_1,_tmpTargetUrl)
          }
          // The topic comes from the map filled before stepping, and is null if absent.
          val _tmpTopics: TopicEntity?
          _tmpTopics = _collectionTopic.get(_stmt.getText(_columnIndexOfParentId))
          // Builds the single result from the positional PostEntity constructor and the topic.
          _result = PostWithTopicEntity(PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction),_tmpTopics)
        } else {
          // With no matching row, the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

    /**
     * Flow version of getPost: emits the post with this id and its topic, or null when it does not
     * exist. It re-emits after any write to `posts` or `topics`, including deletion of the post,
     * which produces null.
     */
    public override fun getPostFlow(id: String): Flow<PostWithTopicEntity?> {
        val _sql: String = "SELECT * FROM posts WHERE id = ?"
        // Each emission is computed inside a read transaction.
        return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "localeLanguage")
                val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
                val _columnIndexOfStatusValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
                val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt,
                        "status_reasons")
                val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
                val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt,
                        "author_nickname")
                val _columnIndexOfAuthorPictureUrl: Int = getColumnIndexOrThrow(_stmt,
                        "author_pictureUrl")
                val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
                val _columnIndexOfAuthorGamificationLevelIndex: Int =
                        getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
                val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
                        "text_original_text")
                val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "text_original_language")
                val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt,
                        "text_translated_text")
                val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "text_translated_language")
                val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
                val _columnIndexOfMediasVideoSource: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_source")
                val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_width")
                val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_height")
                val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_size")
                val _columnIndexOfMediasVideoId: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_id")
                val _columnIndexOfMediasVideoThumbnailUrl: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_thumbnailUrl")
                val _columnIndexOfMediasVideoDuration: Int = getColumnIndexOrThrow(_stmt,
                        "medias_video_duration")
                val _columnIndexOfPollAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
                val _columnIndexOfCommentsFeedsDescendingId: Int =
                        getColumnIndexOrThrow(_stmt, "comments_feeds_descendingId")
                val _columnIndexOfCommentsFeedsAscendingId: Int =
                        getColumnIndexOrThrow(_stmt, "comments_feeds_ascendingId")
                val _columnIndexOfCountersViewCount: Int = getColumnIndexOrThrow(_stmt,
                        "counters_viewCount")
                val _columnIndexOfCountersCommentCount: Int = getColumnIndexOrThrow(_stmt,
                        "counters_commentCount")
                val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt,
                        "counters_reactions")
                val _columnIndexOfCountersPollResults: Int = getColumnIndexOrThrow(_stmt,
                        "counters_pollResults")
                val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt,
                        "reaction_unicode")
                val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
                val _columnIndexOfClientObjectId: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
                val _columnIndexOfClientObjectCatchPhraseOriginalText: Int =
                        getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_text")
                val _columnIndexOfClientObjectCatchPhraseOriginalLanguage: Int =
                        getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_original_language")
                val _columnIndexOfClientObjectCatchPhraseTranslatedText: Int =
                        getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_translated_text")
                val _columnIndexOfClientObjectCatchPhraseTranslatedLanguage: Int =
                        getColumnIndexOrThrow(_stmt,
                        "client_object_catchPhrase_translated_language")
                val _columnIndexOfClientObjectCtaTextOriginalText: Int = getColumnIndexOrThrow(_stmt,
                        "client_object_ctaText_original_text")
                val _columnIndexOfClientObjectCtaTextOriginalLanguage: Int =
                        getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
                val _columnIndexOfClientObjectCtaTextTranslatedText: Int =
                        getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
                val _columnIndexOfClientObjectCtaTextTranslatedLanguage: Int =
                        getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
                val _columnIndexOfCustomActionTargetUrl: Int = getColumnIndexOrThrow(_stmt,
                        "custom_action_targetUrl")
                val _columnIndexOfCustomActionCtaTextOriginalText: Int =
                        getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_text")
                val _columnIndexOfCustomActionCtaTextOriginalLanguage: Int =
                        getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_language")
                val _columnIndexOfCustomActionCtaTextTranslatedText: Int =
                        getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_text")
                val _columnIndexOfCustomActionCtaTextTranslatedLanguage: Int =
                        getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_language")
                // First pass collects the parent ids so their topics can be loaded together
                val _collectionTopics: ArrayMap<String, TopicEntity?> = ArrayMap()
                // Every matching row's parentId is collected, though only the first row is mapped
                // afterwards.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
                    _collectionTopics.put(_tmpKey, null)
                }
                _stmt.reset()
                __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
                        _collectionTopics)
                val _result: PostWithTopicEntity?
                if (_stmt.step()) {
                    val _tmpPost: PostEntity?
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
                    val _tmpUserVoteId: String?
                    if (_stmt.isNull(_columnIndexOfUserVoteId)) {
                        _tmpUserVoteId = null
                    } else {
                        _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
                    }
                    val _tmpStatus: StatusEntity
                    val _tmpValue: StatusEntity.Value
                    // Unknown status text throws IllegalArgumentException.
                    _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
                    val _tmpReasons: List<ModerationEntity.ReasonEntity>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
                    _tmpReasons = __converters.toReasonEntityList(_tmp_3)
                    _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
                    // Same five-column author test as the other readers.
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
                        val _tmpTags: List<ProfileTagEntity>
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfAuthorTags)
                        _tmpTags = __converters.toProfileTagEntityList(_tmp_4)
                        val _tmpGamificationLevelIndex: Int?
                        if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
                            _tmpGamificationLevelIndex = null
                        } else {
                            _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex).toInt()
                        }
                        _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpPictureUrl,_tmpTags,_tmpGamificationLevelIndex)
                    }
                    val _tmpText: TranslatableTextEntity
                    val _tmpOriginal: TranslatableTextEntity.ContentEntity
                    val _tmpText_1: String
                    _tmpText_1 = _stmt.getText(_columnIndexOfTextOriginalText)
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
                    _tmpOriginal = TranslatableTextEntity.ContentEntity(_tmpText_1,_tmpLanguage)
                    val _tmpTranslated: TranslatableTextEntity.ContentEntity?
                    if (_stmt.isNull(_columnIndexOfTextTranslatedText) && _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
                        _tmpTranslated = null
                    } else {
                        val _tmpText_2: String
                        _tmpText_2 = _stmt.getText(_columnIndexOfTextTranslatedText)
                        val _tmpLanguage_1: String
                        _tmpLanguage_1 = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
                        _tmpTranslated = TranslatableTextEntity.ContentEntity(_tmpText_2,_tmpLanguage_1)
                    }
                    _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
                    // Medias is absent only when all eight medias columns are NULL.
                    val _tmpMedias: MediasEntity?
                    if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                        _tmpMedias = null
                    } else {
                        val _tmpImages: List<MediaEntity.ImageEntity>?
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
                        _tmpImages = __converters.toMediaImageEntityList(_tmp_5)
                        val _tmpVideo: MediaEntity.VideoEntity?
                        if (_stmt.isNull(_columnIndexOfMediasVideoSource) && _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight) && _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoId) && _stmt.isNull(_columnIndexOfMediasVideoThumbnailUrl) && _stmt.isNull(_columnIndexOfMediasVideoDuration)) {
                            _tmpVideo = null
                        } else {
                            val _tmpSource: MediaEntity.ResourceEntity?
                            val _tmp_6: String?
                            if (_stmt.isNull(_columnIndexOfMediasVideoSource)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfMediasVideoSource)
                            }
                            // Converts the source. error() returns Nothing, so after this null
                            // check the compiler treats _tmpSource as non-null where it is passed
                            // to VideoEntity.
                            _tmpSource = __converters.toMediaSource(_tmp_6)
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
                            _tmpVideo = MediaEntity.VideoEntity(_tmpSource,_tmpWidth,_tmpHeight,_tmpSize,_tmpId_1,_tmpThumbnailUrl,_tmpDuration)
                        }
                        _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
                    }
                    // Negated test: a non-NULL answers column gives a poll.
                    val _tmpPoll: PostEntity.PollEntity?
                    if (!_stmt.isNull(_columnIndexOfPollAnswers)) {
                        val _tmpPoll_1: List<PostEntity.PollEntity.AnswerEntity>
                        val _tmp_7: String
                        _tmp_7 = _stmt.getText(_columnIndexOfPollAnswers)
                        _tmpPoll_1 = __converters.toPollAnswerEntityList(_tmp_7)
                        _tmpPoll = PostEntity.PollEntity(_tmpPoll_1)
                    } else {
                        _tmpPoll = null
                    }
                    val _tmpComments: FeedsEntity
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
                    _tmpComments = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
                    val _tmpCounters: PostEntity.CountersEntity
                    val _tmpViewCount: Int
                    _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
                    val _tmpCommentCount: Int
                    _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
                    val _tmpReactions: List<ReactionCountEntity>
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfCountersReactions)
                    _tmpReactions = __converters.toReactionsEntityList(_tmp_8)
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfCountersPollResults)
                    }
                    // Poll results are decoded only when the column is non-NULL.
                    val _tmpPollResults = if (_tmp_9 == null) {
                        null
                    } else {
                        __converters.toPollAResultEntityList(_tmp_9)
                    }
                    _tmpCounters = PostEntity.CountersEntity(_tmpViewCount,_tmpCommentCount,_tmpReactions,_tmpPollResults)
                    val _tmpReaction: ReactionEntity?
                    if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
                        _tmpReaction = null
                    } else {
                        val _tmpUnicode: String
                        _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
                        val _tmpId_2: String
                        _tmpId_2 = _stmt.getText(_columnIndexOfReactionId)
                        _tmpReaction = ReactionEntity(_tmpUnicode,_tmpId_2)
                    }
                    // Client object presence is tested across nine columns.
                    val _tmpClient_object: PostEntity.ClientObjectEntity?
                    if (_stmt.isNull(_columnIndexOfClientObjectId) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                        _tmpClient_object = null
                    } else {
                        val _tmpId_3: String
                        _tmpId_3 = _stmt.getText(_columnIndexOfClientObjectId)
                        val _tmpCatchPhrase: TranslatableTextEntity?
                        if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                            _tmpCatchPhrase = null
                        } else {
                            val _tmpText_3: TranslatableTextEntity
                            val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
                            val _tmpText_4: String
                            _tmpText_4 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalText)
                            val _tmpLanguage_2: String
                            _tmpLanguage_2 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseOriginalLanguage)
                            _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(_tmpText_4,_tmpLanguage_2)
                            val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
                            if (_stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)) {
                                _tmpTranslated_1 = null
                            } else {
                                val _tmpText_5: String
                                _tmpText_5 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedText)
                                val _tmpLanguage_3: String
                                _tmpLanguage_3 = _stmt.getText(_columnIndexOfClientObjectCatchPhraseTranslatedLanguage)
                                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(_tmpText_5,_tmpLanguage_3)
                            }
                            _tmpText_3 = TranslatableTextEntity(_tmpOriginal_1,_tmpTranslated_1)
                            _tmpCatchPhrase = _tmpText_3
                        }
                        val _tmpCtaText: TranslatableTextEntity?
                        if (_stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                            _tmpCtaText = null
                        } else {
                            val _tmpText_6: TranslatableTextEntity
                            val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
                            val _tmpText_7: String
                            _tmpText_7 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalText)
                            val _tmpLanguage_4: String
                            _tmpLanguage_4 = _stmt.getText(_columnIndexOfClientObjectCtaTextOriginalLanguage)
                            _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(_tmpText_7,_tmpLanguage_4)
                            val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
                            if (_stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfClientObjectCtaTextTranslatedLanguage)) {
                                _tmpTranslated_2 = null
                            } else {
                                val _tmpText_8: String
                                _tmpText_8 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedText)
                                val _tmpLanguage_5: String
                                _tmpLanguage_5 = _stmt.getText(_columnIndexOfClientObjectCtaTextTranslatedLanguage)
                                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(_tmpText_8,_tmpLanguage_5)
                            }
                            _tmpText_6 = TranslatableTextEntity(_tmpOriginal_2,_tmpTranslated_2)
                            _tmpCtaText = _tmpText_6
                        }
                        _tmpClient_object = PostEntity.ClientObjectEntity(_tmpId_3,_tmpCatchPhrase,_tmpCtaText)
                    }
                    // Custom action presence is tested across five columns; the target URL is read
                    // first here.
                    val _tmpCustom_action: PostEntity.CustomActionEntity?
                    if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextOriginalLanguage) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
                        _tmpCustom_action = null
                    } else {
                        val _tmpTargetUrl: String?
                        if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
                            _tmpTargetUrl = null
                        } else {
                            _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
                        }
                        val _tmpCtaText_1: TranslatableTextEntity
                        val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
                        val _tmpText_9: String
                        _tmpText_9 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalText)
                        val _tmpLanguage_6: String
                        _tmpLanguage_6 = _stmt.getText(_columnIndexOfCustomActionCtaTextOriginalLanguage)
                        _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(_tmpText_9,_tmpLanguage_6)
                        val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
                        if (_stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedText) && _stmt.isNull(_columnIndexOfCustomActionCtaTextTranslatedLanguage)) {
                            _tmpTranslated_3 = null
                        } else {
                            val _tmpText_10: String
                            _tmpText_10 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedText)
                            val _tmpLanguage_7: String
                            _tmpLanguage_7 = _stmt.getText(_columnIndexOfCustomActionCtaTextTranslatedLanguage)
                            _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(_tmpText_10,_tmpLanguage_7)
                        }
                        _tmpCtaText_1 = TranslatableTextEntity(_tmpOriginal_3,_tmpTranslated_3)
                        _tmpCustom_action = PostEntity.CustomActionEntity(_tmpCtaText_1,_tmpTargetUrl)
                    }
                    // Positional PostEntity call, with the same argument order as the other
                    // readers.
                    _tmpPost = PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClient_object,_tmpCustom_action)
                    val _tmpTopic: TopicEntity?
                    val _tmpKey_1: String
                    // parentId is read again for the topic lookup.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
                    _tmpTopic = _collectionTopics.get(_tmpKey_1)
                    _result = PostWithTopicEntity(_tmpPost,_tmpTopic)
                } else {
                    // Emits null when no post has this id.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

  // Loads the post with the given client object id together with its topic.
  public override fun getPostByClientObject(clientObjectId: String): Flow<PostWithTopicEntity?> {
    // Matches on `client_object_id`, with no ORDER BY and no LIMIT. If several posts carry the
    // same client object id, only the first row SQLite returns is mapped, and which row that is is
    // not fixed.
    val _sql: String = "SELECT * FROM posts WHERE client_object_id = ?"
    // A Flow that re-runs on writes to `posts` or `topics`.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the client object id at index 1.
        _stmt.bindText(_argIndex, clientObjectId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
        val _columnIndexOfUserVoteId: Int = getColumnIndexOrThrow(_stmt, "userVoteId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "status_value")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "author_pictureUrl")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
        val _columnIndexOfGamificationLevelIndex: Int =
            getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
        val _columnIndexOfOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
        val _columnIndexOfOriginalLanguage: Int =
            getColumnIndexOrThrow(_stmt, "text_original_language")
        val _columnIndexOfTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
        val _columnIndexOfTranslatedLanguage: Int =
            getColumnIndexOrThrow(_stmt, "text_translated_language")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "medias_video_source")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
        // Index variables here carry shorter names: _columnIndexOfId_1 is `medias_video_id`,
        // _columnIndexOfId_2 is `reaction_id` and _columnIndexOfId_3 is `client_object_id`, while
        // _columnIndexOfId is the post id.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "medias_video_id")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "medias_video_thumbnailUrl")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "medias_video_duration")
        val _columnIndexOfAnswers: Int = getColumnIndexOrThrow(_stmt, "poll_answers")
        val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_descendingId")
        val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "comments_feeds_ascendingId")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "counters_viewCount")
        val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt, "counters_commentCount")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
        val _columnIndexOfPollResults: Int = getColumnIndexOrThrow(_stmt, "counters_pollResults")
        val _columnIndexOfUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt, "client_object_id")
        val _columnIndexOfOriginalText_1: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_text")
        val _columnIndexOfOriginalLanguage_1: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_original_language")
        val _columnIndexOfTranslatedText_1: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_text")
        val _columnIndexOfTranslatedLanguage_1: Int =
            getColumnIndexOrThrow(_stmt, "client_object_catchPhrase_translated_language")
        val _columnIndexOfOriginalText_2: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_text")
        val _columnIndexOfOriginalLanguage_2: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_original_language")
        val _columnIndexOfTranslatedText_2: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_text")
        val _columnIndexOfTranslatedLanguage_2: Int =
            getColumnIndexOrThrow(_stmt, "client_object_ctaText_translated_language")
        val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "custom_action_targetUrl")
        val _columnIndexOfOriginalText_3: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_text")
        val _columnIndexOfOriginalLanguage_3: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_original_language")
        val _columnIndexOfTranslatedText_3: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_text")
        val _columnIndexOfTranslatedLanguage_3: Int =
            getColumnIndexOrThrow(_stmt, "custom_action_ctaText_translated_language")
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        // Collects the parentIds of all matching rows into the topic map; the variable name
        // differs, but the key is `parentId`.
        while (_stmt.step()) {
          val _tmpCommunityId: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpCommunityId, null)
        }
        _stmt.reset()
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection, _collectionTopic)
        val _result: PostWithTopicEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCommunityId_1: String
          _tmpCommunityId_1 = _stmt.getText(_columnIndexOfParentId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
          val _tmpUserVoteId: String?
          if (_stmt.isNull(_columnIndexOfUserVoteId)) {
            _tmpUserVoteId = null
          } else {
            _tmpUserVoteId = _stmt.getText(_columnIndexOfUserVoteId)
          }
          val _tmpValue: StatusEntity.Value
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValue)
          // The status text must be one of the three enum names, or IllegalArgumentException is
          // thrown.
          _tmpValue = __Value_stringToEnum(_tmp)
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_1)
          val _tmpStatus: StatusEntity
          _tmpStatus = StatusEntity(
            value = _tmpValue,
            reasons = _tmpReasons,
          )
          val _tmpAuthor: MinimalProfileEntity?
          if (
            !(_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNickname) &&
                    _stmt.isNull(_columnIndexOfPictureUrl) && _stmt.isNull(_columnIndexOfTags) &&
                    _stmt.isNull(_columnIndexOfGamificationLevelIndex))
          ) {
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
            val _tmpTags: List<ProfileTagEntity>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTags)
            _tmpTags = __converters.toProfileTagEntityList(_tmp_2)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
            }
            _tmpAuthor = MinimalProfileEntity(
              userId = _tmpUserId,
              nickname = _tmpNickname,
              pictureUrl = _tmpPictureUrl,
              tags = _tmpTags,
              gamificationLevelIndex = _tmpGamificationLevelIndex,
            )
          } else {
            _tmpAuthor = null
          }
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpOriginalText: String
          _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
          val _tmpOriginalLanguage: String
          _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpOriginalText,
            language = _tmpOriginalLanguage,
          )
          val _tmpTranslated: TranslatableTextEntity.ContentEntity?
          if (_stmt.isNull(_columnIndexOfTranslatedText) &&
              _stmt.isNull(_columnIndexOfTranslatedLanguage)) {
            _tmpTranslated = null
          } else {
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfTranslatedText)
            val _tmpLanguage: String
            _tmpLanguage = _stmt.getText(_columnIndexOfTranslatedLanguage)
            _tmpTranslated = TranslatableTextEntity.ContentEntity(
              text = _tmpText,
              language = _tmpLanguage,
            )
          }
          val _tmpText_1: TranslatableTextEntity
          _tmpText_1 = TranslatableTextEntity(
            original = _tmpOriginal,
            translated = _tmpTranslated,
          )
          // Medias is built unless all eight medias columns are NULL, and inside it the video is
          // built unless all seven video columns are NULL.
          val _tmpMedias: MediasEntity?
          if (
            !(_stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfSource) &&
                    _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
                    _stmt.isNull(_columnIndexOfSize) && _stmt.isNull(_columnIndexOfId_1) &&
                    _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                    _stmt.isNull(_columnIndexOfDuration))
          ) {
            val _tmpImages: List<MediaEntity.ImageEntity>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfImages)
            _tmpImages = __converters.toMediaImageEntityList(_tmp_3)
            val _tmpVideo: MediaEntity.VideoEntity?
            if (
              _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfWidth) &&
                      _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfSize) &&
                      _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbnailUrl) &&
                      _stmt.isNull(_columnIndexOfDuration)
            ) {
              _tmpVideo = null
            } else {
              val _tmpSource: String?
              if (_stmt.isNull(_columnIndexOfSource)) {
                _tmpSource = null
              } else {
                _tmpSource = _stmt.getText(_columnIndexOfSource)
              }
              val _tmp_4: com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity?
              val _converted_3: String?
              _converted_3 = _tmpSource
              val _converted_4: com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity?
              _converted_4 = __converters.toMediaSource(_converted_3)
              if (_converted_4 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmp_4 = _converted_4
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
              }
              val _tmpSize: Long?
              if (_stmt.isNull(_columnIndexOfSize)) {
                _tmpSize = null
              } else {
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
              }
              val _tmpId_1: String
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
              val _tmpThumbnailUrl: String?
              if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null
              } else {
                _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
              }
              val _tmpDuration: Long?
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
              }
              _tmpVideo = MediaEntity.VideoEntity(
                source = _tmp_4,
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
          } else {
            _tmpMedias = null
          }
          // A poll is present when the answers column is non-NULL.
          val _tmpPoll: PostEntity.PollEntity?
          if (!_stmt.isNull(_columnIndexOfAnswers)) {
            val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfAnswers)
            _tmpAnswers = __converters.toPollAnswerEntityList(_tmp_5)
            _tmpPoll = PostEntity.PollEntity(
              answers = _tmpAnswers,
            )
          } else {
            _tmpPoll = null
          }
          val _tmpFeeds: FeedsEntity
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
          _tmpFeeds = FeedsEntity(
            descendingId = _tmpDescendingId,
            ascendingId = _tmpAscendingId,
          )
          val _tmpCounters: PostEntity.CountersEntity
          val _tmpViewCount: Int
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPollResults)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPollResults)
          }
          // Poll results: NULL stays null, and text is decoded.
          val _tmpPollResults = if (_tmp_7 == null) {
            null
          } else {
            __converters.toPollAResultEntityList(_tmp_7)
          }
          _tmpCounters = PostEntity.CountersEntity(
            viewCount = _tmpViewCount,
            commentCount = _tmpCommentCount,
            reactions = _tmpReactions,
            pollResults = _tmpPollResults,
          )
          val _tmpReaction: ReactionEntity?
          if (_stmt.isNull(_columnIndexOfUnicode) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpReaction = null
          } else {
            val _tmpUnicode: String
            _tmpUnicode = _stmt.getText(_columnIndexOfUnicode)
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            _tmpReaction = ReactionEntity(
              unicode = _tmpUnicode,
              id = _tmpId_2,
            )
          }
          // The client object is built unless all nine of its columns are NULL.
          val _tmpClientObject: PostEntity.ClientObjectEntity?
          if (
            !(_stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfOriginalText_1) &&
                    _stmt.isNull(_columnIndexOfOriginalLanguage_1) &&
                    _stmt.isNull(_columnIndexOfTranslatedText_1) &&
                    _stmt.isNull(_columnIndexOfTranslatedLanguage_1) &&
                    _stmt.isNull(_columnIndexOfOriginalText_2) &&
                    _stmt.isNull(_columnIndexOfOriginalLanguage_2) &&
                    _stmt.isNull(_columnIndexOfTranslatedText_2) &&
                    _stmt.isNull(_columnIndexOfTranslatedLanguage_2))
          ) {
            val _tmpId_3: String
            _tmpId_3 = _stmt.getText(_columnIndexOfId_3)
            val _tmpCatchPhrase: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfOriginalText_1) &&
                _stmt.isNull(_columnIndexOfOriginalLanguage_1) &&
                _stmt.isNull(_columnIndexOfTranslatedText_1) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
              _tmpCatchPhrase = null
            } else {
              val _tmpOriginal_1: TranslatableTextEntity.ContentEntity
              val _tmpOriginalText_1: String
              _tmpOriginalText_1 = _stmt.getText(_columnIndexOfOriginalText_1)
              val _tmpOriginalLanguage_1: String
              _tmpOriginalLanguage_1 = _stmt.getText(_columnIndexOfOriginalLanguage_1)
              _tmpOriginal_1 = TranslatableTextEntity.ContentEntity(
                text = _tmpOriginalText_1,
                language = _tmpOriginalLanguage_1,
              )
              val _tmpTranslated_1: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText_1) &&
                  _stmt.isNull(_columnIndexOfTranslatedLanguage_1)) {
                _tmpTranslated_1 = null
              } else {
                val _tmpText_2: String
                _tmpText_2 = _stmt.getText(_columnIndexOfTranslatedText_1)
                val _tmpLanguage_1: String
                _tmpLanguage_1 = _stmt.getText(_columnIndexOfTranslatedLanguage_1)
                _tmpTranslated_1 = TranslatableTextEntity.ContentEntity(
                  text = _tmpText_2,
                  language = _tmpLanguage_1,
                )
              }
              _tmpCatchPhrase = TranslatableTextEntity(
                original = _tmpOriginal_1,
                translated = _tmpTranslated_1,
              )
            }
            val _tmpCtaText: TranslatableTextEntity?
            if (_stmt.isNull(_columnIndexOfOriginalText_2) &&
                _stmt.isNull(_columnIndexOfOriginalLanguage_2) &&
                _stmt.isNull(_columnIndexOfTranslatedText_2) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
              _tmpCtaText = null
            } else {
              val _tmpOriginal_2: TranslatableTextEntity.ContentEntity
              val _tmpOriginalText_2: String
              _tmpOriginalText_2 = _stmt.getText(_columnIndexOfOriginalText_2)
              val _tmpOriginalLanguage_2: String
              _tmpOriginalLanguage_2 = _stmt.getText(_columnIndexOfOriginalLanguage_2)
              _tmpOriginal_2 = TranslatableTextEntity.ContentEntity(
                text = _tmpOriginalText_2,
                language = _tmpOriginalLanguage_2,
              )
              val _tmpTranslated_2: TranslatableTextEntity.ContentEntity?
              if (_stmt.isNull(_columnIndexOfTranslatedText_2) &&
                  _stmt.isNull(_columnIndexOfTranslatedLanguage_2)) {
                _tmpTranslated_2 = null
              } else {
                val _tmpText_3: String
                _tmpText_3 = _stmt.getText(_columnIndexOfTranslatedText_2)
                val _tmpLanguage_2: String
                _tmpLanguage_2 = _stmt.getText(_columnIndexOfTranslatedLanguage_2)
                _tmpTranslated_2 = TranslatableTextEntity.ContentEntity(
                  text = _tmpText_3,
                  language = _tmpLanguage_2,
                )
              }
              _tmpCtaText = TranslatableTextEntity(
                original = _tmpOriginal_2,
                translated = _tmpTranslated_2,
              )
            }
            _tmpClientObject = PostEntity.ClientObjectEntity(
              id = _tmpId_3,
              catchPhrase = _tmpCatchPhrase,
              ctaText = _tmpCtaText,
            )
          } else {
            _tmpClientObject = null
          }
          // The custom action is built unless all five of its columns are NULL.
          val _tmpCustomAction: PostEntity.CustomActionEntity?
          if (
            !(_stmt.isNull(_columnIndexOfTargetUrl) && _stmt.isNull(_columnIndexOfOriginalText_3) &&
                    _stmt.isNull(_columnIndexOfOriginalLanguage_3) &&
                    _stmt.isNull(_columnIndexOfTranslatedText_3) &&
                    _stmt.isNull(_columnIndexOfTranslatedLanguage_3))
          ) {
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
            }
            val _tmpCtaText_1: TranslatableTextEntity
            val _tmpOriginal_3: TranslatableTextEntity.ContentEntity
            val _tmpOriginalText_3: String
            _tmpOriginalText_3 = _stmt.getText(_columnIndexOfOriginalText_3)
            val _tmpOriginalLanguage_3: String
            _tmpOriginalLanguage_3 = _stmt.getText(_columnIndexOfOriginalLanguage_3)
            _tmpOriginal_3 = TranslatableTextEntity.ContentEntity(
              text = _tmpOriginalText_3,
              language = _tmpOriginalLanguage_3,
            )
            val _tmpTranslated_3: TranslatableTextEntity.ContentEntity?
            if (_stmt.isNull(_columnIndexOfTranslatedText_3) &&
                _stmt.isNull(_columnIndexOfTranslatedLanguage_3)) {
              _tmpTranslated_3 = null
            } else {
              val _tmpText_4: String
              _tmpText_4 = _stmt.getText(_columnIndexOfTranslatedText_3)
              val _tmpLanguage_3: String
              _tmpLanguage_3 = _stmt.getText(_columnIndexOfTranslatedLanguage_3)
              _tmpTranslated_3 = TranslatableTextEntity.ContentEntity(
                text = _tmpText_4,
                language = _tmpLanguage_3,
              )
            }
            _tmpCtaText_1 = TranslatableTextEntity(
              original = _tmpOriginal_3,
              translated = _tmpTranslated_3,
            )
            _tmpCustomAction = PostEntity.CustomActionEntity(
              ctaText = _tmpCtaText_1,
              targetUrl = _tmpTargetUrl,
            )
          } else {
            _tmpCustomAction = null
          }
          val _tmpPost: PostEntity
          // Named arguments make the mapping explicit here, so userVoteId can sit beside the other
          // scalar fields regardless of its constructor position.
          _tmpPost = PostEntity(
            id = _tmpId,
            parentId = _tmpCommunityId_1,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            localeLanguage = _tmpLocaleLanguage,
            userVoteId = _tmpUserVoteId,
            status = _tmpStatus,
            author = _tmpAuthor,
            text = _tmpText_1,
            medias = _tmpMedias,
            poll = _tmpPoll,
            commentsFeeds = _tmpFeeds,
            counters = _tmpCounters,
            userReaction = _tmpReaction,
            clientObject = _tmpClientObject,
            customAction = _tmpCustomAction,
          )
          val _tmpCommunityId_2: String
          // parentId is read again for the topic lookup.
          _tmpCommunityId_2 = _stmt.getText(_columnIndexOfParentId)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_tmpCommunityId_2)
          _result = PostWithTopicEntity(
            post = _tmpPost,
            topic = _tmpTopic,
          )
        } else {
          // Emits null when no post has this client object id.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the post row with this id in a write transaction. A missing id deletes nothing and
   * raises no error. The statement names only `posts`, and observers of that table are notified
   * afterwards.
   */
  override suspend fun deletePost(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM posts WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // step executes the DELETE; the count of removed rows is not returned.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row from `posts` in one statement inside a write transaction.
   */
  override suspend fun deleteAllPosts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM posts"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every post whose id is not in the list and whose `client_object_id` is NULL, returning
   * the number of rows removed. Example: with stored posts A, B and C, where C has a client
   * object, ids = [A] deletes only B and returns 1.
   */
  override suspend fun deletePostsNotIn(ids: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The extra condition keeps posts linked to a client object regardless of the id list. With an
    // empty list the clause becomes NOT IN (), which SQLite treats as true, so every post without
    // a client object is deleted.
    _stringBuilder.append(") AND client_object_id IS NULL")
    val _sql: String = _stringBuilder.toString()
    // Runs in a write transaction: read-only false, transaction true.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Runs the DELETE once; the bound ids follow the order of the list.
        _stmt.step()
        // getTotalChangedRows asks SQLite for the number of rows changed by the latest statement
        // on this connection, which is the DELETE just run; that value is the method's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets `updatedAt` to 0 on every post row, leaving other columns unchanged; the count of changed
   * rows is discarded.
   */
  override suspend fun resetUpdatedAt() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE posts SET updatedAt = 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each StatusEntity.Value to its constant name. The when covers all three constants with no
   * else branch, so adding a constant to the enum stops this function compiling until a mapping is
   * added.
   */
  private fun __Value_enumToString(_value: StatusEntity.Value): String {
    val _tmp: String = when (_value) {
      StatusEntity.Value.UNKNOWN -> "UNKNOWN"
      StatusEntity.Value.PUBLISHED -> "PUBLISHED"
      StatusEntity.Value.MODERATED -> "MODERATED"
    }
    return _tmp
  }

  /**
   * Parses the `follow_status` text of a topic row into FollowStatus. Only the four listed names
   * are accepted; anything else throws IllegalArgumentException, failing the topic lookup and with
   * it the post query that triggered it.
   */
  private fun __FollowStatus_stringToEnum(_value: String): FollowStatus = when (_value) {
    "NOT_FOLLOWED" -> FollowStatus.NOT_FOLLOWED

    "NOT_FOLLOWABLE" -> FollowStatus.NOT_FOLLOWABLE

    "FORCE_FOLLOWED" -> FollowStatus.FORCE_FOLLOWED

    "FOLLOWED" -> FollowStatus.FOLLOWED

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  /**
   * Inverse of __Value_enumToString, used for both post and topic status columns; text outside the
   * three names throws IllegalArgumentException. Matching is exact, so lower-case published is
   * rejected.
   */
  private fun __Value_stringToEnum(_value: String): StatusEntity.Value = when (_value) {
    "PUBLISHED" -> StatusEntity.Value.PUBLISHED

    "UNKNOWN" -> StatusEntity.Value.UNKNOWN

    "MODERATED" -> StatusEntity.Value.MODERATED

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  /**
   * Fills the given parentId-to-topic map in place with rows from `topics`. Callers pass a map
   * whose keys are the parentIds found in their first pass and whose values are all null.
   * Afterwards each key with a matching topic id holds that TopicEntity, and the rest stay null.
   */
  private fun __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection: SQLiteConnection, _map: ArrayMap<String, TopicEntity?>): Unit {
    // No keys means no posts matched, so no topic query is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under the bound-parameter limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the keys into batches of at most 999, calls this function on
      // each smaller map, and copies the loaded values back. For example, 2,500 keys run three
      // topic queries of 999, 999 and 502 ids.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed explicitly, so their positions are fixed: id 0, parentId 1, createdAt 2,
    // updatedAt 3, localeLanguage 4, name 5, description 6, follow_status 7, sectionIds 8,
    // status_value 9, status_reasons 10, and the two feed ids 11 and 12. The reads in the loop
    // depend on these indices.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`follow_status`,`sectionIds`,`status_value`,`status_reasons`,`post_feeds_descendingId`,`post_feeds_ascendingId` FROM `topics` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Binds each map key in index order, from 1 up to the map size, matching the appended
    // placeholders.
    var _argIndex: Int = 1
    for (i in 0 until _map.size) {
      val _item: String = _map.keyAt(i)
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Finds the `id` column, which is position 0 in the SELECT list. If it were not found, the
      // method would return, leaving every value null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Steps through the topic rows; the IN list may match fewer rows than there are keys.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only keys already in the map are assigned, so the map never gains new keys here.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: TopicEntity
          val _tmpId: String
          // Reads by fixed position rather than by name, relying on the column order of the SELECT
          // string.
          _tmpId = _stmt.getText(0)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(2)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(3)
          val _tmpLocaleLanguage: String
          _tmpLocaleLanguage = _stmt.getText(4)
          val _tmpName: String
          _tmpName = _stmt.getText(5)
          val _tmpDescription: String?
          if (_stmt.isNull(6)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(6)
          }
          val _tmpFollowStatus: FollowStatus
          // The follow_status text is parsed to the enum, which throws on an unknown value.
          _tmpFollowStatus = __FollowStatus_stringToEnum(_stmt.getText(7))
          val _tmpSectionIds: List<String>
          val _tmp: String
          _tmp = _stmt.getText(8)
          // sectionIds are stored as one text value and decoded into a list of strings by the
          // shared converter.
          _tmpSectionIds = __converters.toStringList(_tmp)
          val _tmpStatus_Value: StatusEntity.Value
          // Topic status uses the same enum parser as posts.
          _tmpStatus_Value = __Value_stringToEnum(_stmt.getText(9))
          val _tmpStatus_Reasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(10)
          _tmpStatus_Reasons = __converters.toReasonEntityList(_tmp_1)
          val _tmpStatus: StatusEntity
          _tmpStatus = StatusEntity(_tmpStatus_Value,_tmpStatus_Reasons)
          val _tmpPostFeeds_DescendingId: String?
          if (_stmt.isNull(11)) {
            _tmpPostFeeds_DescendingId = null
          } else {
            _tmpPostFeeds_DescendingId = _stmt.getText(11)
          }
          val _tmpPostFeeds_AscendingId: String?
          if (_stmt.isNull(12)) {
            _tmpPostFeeds_AscendingId = null
          } else {
            _tmpPostFeeds_AscendingId = _stmt.getText(12)
          }
          val _tmpPostFeeds: FeedsEntity
          _tmpPostFeeds = FeedsEntity(_tmpPostFeeds_DescendingId, _tmpPostFeeds_AscendingId)
          // TopicEntity is built positionally, with status before name and sectionIds last, an
          // order different from the SELECT list. Arguments must follow the constructor, not the
          // column positions.
          _tmpRelation =
              TopicEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpName,_tmpDescription,_tmpFollowStatus,_tmpPostFeeds,_tmpSectionIds)
          // Replaces the null entry for this parentId with the loaded topic.
          _map[_tmpKey] = _tmpRelation
        }
      }
    } finally {
      // The statement is closed whether rows were read, the id column was missing, or a parser
      // threw.
      _stmt.close()
    }
  }

  /**
   * Inserts the post or, on a key conflict, overwrites all of its columns, within one write
   * transaction.
   */
  public override suspend fun upsertPost(post: PostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, post)
  }

  /**
   * Upserts each post in list order within one transaction. If any post fails with an error other
   * than a key conflict, the transaction is rolled back and none of the list is stored.
   */
  public override suspend fun upsertPosts(posts: List<PostEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostEntity.upsert(_connection, posts)
  }

  /**
   * Same upsert behaviour for comments: new ids are inserted and existing ids fully overwritten,
   * all within one transaction.
   */
  public override suspend fun upsertComments(comments: List<CommentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentEntity.upsert(_connection, comments)
  }

  /**
   * Runs the interface's own replaceAllPosts body inside one transaction, so its writes commit
   * together or are rolled back together if it throws.
   */
  public override suspend fun replaceAllPosts(posts: List<PostEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.replaceAllPosts(posts)
  }

  /**
   * Applies one counters update. The changed-row count from handle is discarded, so a post id that
   * does not exist leaves the table unchanged without reporting it.
   */
  public override suspend fun updatePostCounters(counters: PostEntity.CountersUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handle(_connection, counters)
  }

  /**
   * Applies each counters update in list order within one write transaction; ids missing from the
   * table are skipped without error.
   */
  public override suspend fun updatePostsCounters(counters: List<PostEntity.CountersUpdate>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountersUpdateAsPostEntity.handleMultiple(_connection, counters)
  }

  /**
   * Applies each comment counters update in one write transaction; missing comment ids change
   * nothing.
   */
  public override suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateAsCommentEntity.handleMultiple(_connection, counters)
  }

  /**
   * Runs the interface's default upsertPostsAndComments inside one transaction, so whatever it
   * writes commits together or is rolled back together.
   */
  public override suspend fun upsertPostsAndComments(posts: List<PostEntity>, comments: List<CommentEntity>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.upsertPostsAndComments(posts, comments)
  }

  /**
   * Runs the interface's default updatePostsAndCommentsCounters in one transaction, so its writes
   * are committed together or not at all.
   */
  public override suspend fun updatePostsAndCommentsCounters(counters: List<PostEntity.CountersUpdate>, commentsCounters: List<CommentEntity.CountersEntity.Update>): Unit = performInTransactionSuspending(__db) {
    super@PostDao_Impl.updatePostsAndCommentsCounters(counters, commentsCounters)
  }
}
