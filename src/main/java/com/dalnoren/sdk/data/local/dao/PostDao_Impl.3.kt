package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  private val __db: RoomDatabase

  /**
   * A single converter instance serves every row and every re-emission of this DAO.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  init {
    this.__db = __db
  }

  /**
   * Emits every post, newest `createdAt` first, each paired with the topic whose key equals its
   * `parentId`. It emits a new list each time either watched table changes.
   */
  public override fun getAllPosts(): Flow<List<PostWithTopicEntity>> {
    val _sql: String = "SELECT * FROM posts ORDER BY createdAt DESC"
    // The flow watches both "topics" and "posts", so a change to either table re-runs the whole
    // query. The `true` argument makes each run a transaction, so the topic lookup below sees the
    // same snapshot as the post rows.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the column is absent from the `SELECT *` result. A renamed or
        // dropped column then fails here, before any row is read.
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
        // Duplicate parent ids collapse into one map key. For example, three posts with parent ids
        // A, A and B leave two keys, so only two topics are fetched, and both A posts later
        // receive the same stored `TopicEntity`.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpKey, null)
        }
        // Rewinds the statement to its first row. Without it, the second loop would find the
        // cursor already exhausted and return an empty list.
        _stmt.reset()
        // Fills the map's values in place, keyed by parent id. Keys with no matching topic keep
        // their `null` value, so every key collected above must be present before the mapping pass
        // starts.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf<PostWithTopicEntity>()
        // The second pass walks the same rows in the same `createdAt DESC` order. `_result`
        // therefore keeps the query's ordering.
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
          _tmp = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmpReasons: List<ModerationEntity.ReasonEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatusReasons)
          _tmpReasons = __converters.toReasonEntityList(_tmp_1)
          _tmpStatus = StatusEntity(_tmp, _tmpReasons)
          // An embedded object is `null` only when every one of its columns is `null`. If any
          // single column holds a value, the object is built and its non-null fields are read with
          // `getText`.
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
            _tmpTags = __converters.toProfileTagEntityList(_tmp_2)
            val _tmpGamificationLevelIndex: Int?
            if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
              _tmpGamificationLevelIndex = null
            } else {
              // The same `Long`-to-`Int` narrowing applies here. A `null` column stays `null`
              // rather than becoming 0.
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
          // The translation is dropped only when both its text and language are `null`. If one of
          // them is set, both are read as non-null.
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
          // The media group is `null` only when the images column and all seven video columns are
          // `null`. Otherwise the images list is always decoded, even when only video columns are
          // set.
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
            // Only the seven video columns decide whether a video exists, and the images column
            // plays no part. A row with images and all-null video columns gives
            // `MediasEntity(images, null)`.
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
              val _tmp_5: MediaEntity.ResourceEntity?
              _tmp_5 = __converters.toMediaSource(_tmp_4)
              // A video that exists must have a source. If the converter returns `null`, for
              // example because the source column is `null` while another video column is set,
              // this throws and the whole query fails instead of skipping the row.
              if (_tmp_5 == null) {
                error("Expected NON-NULL 'com.dalnoren.sdk.`data`.local.entity.MediaEntity.ResourceEntity', but it was NULL.")
              } else {
                _tmpSource = _tmp_5
              }
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
                _tmpWidth = null
              } else {
                // SQLite integers are read as `Long` and narrowed. `toInt()` keeps the low 32
                // bits, so a stored 3000000000 becomes -1294967296.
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
          // Only `poll_answers` decides whether a poll exists. A row with poll results but no
          // answers gives a `null` poll next to non-null results.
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
          // The comment feeds are always built, even when both feed ids are `null`. Callers get a
          // `FeedsEntity(null, null)`, never a `null` feeds object.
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
          // The counters are always built, and never `null`, because they are not inside an
          // all-null check. A value above `Int.MAX_VALUE` wraps as described for the video width.
          _tmpViewCount = _stmt.getLong(_columnIndexOfCountersViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCountersCommentCount).toInt()
          val _tmpReactions: List<ReactionCountEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfCountersReactions)
          _tmpReactions = __converters.toReactionsEntityList(_tmp_7)
          val _tmpPollResults: List<PollEntity.ResultEntity>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfCountersPollResults)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfCountersPollResults)
          }
          // A `null` results column skips the converter and leaves the results `null`. The
          // converter only ever sees non-null text.
          if (_tmp_8 == null) {
            _tmpPollResults = null
          } else {
            _tmpPollResults = __converters.toPollAResultEntityList(_tmp_8)
          }
          val _tmpCounters: CountersEntity
          _tmpCounters = CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions, _tmpPollResults)
          // The reaction is `null` only when both its unicode and id are `null`. Otherwise both
          // are read as required text.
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
          // The client object is `null` only if its id and all eight catch-phrase and CTA columns
          // are `null`. If any of them is set, the object id is read as required text.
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
            // The catch phrase and CTA text are each optional within the client object, and each
            // follows its own four-column all-null rule.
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
          // Once any custom-action column is set, only the target URL may be `null`. The CTA text,
          // with its original text and language, is always built.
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
          // The arguments are positional and must follow the constructor's order. For instance,
          // `_tmpUserVoteId` is read early but passed after `_tmpReaction`.
          _tmpPost = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
              _tmpLocaleLanguage, _tmpStatus, _tmpAuthor, _tmpText_2, _tmpMedias, _tmpPoll, _tmpComments,
              _tmpCounters, _tmpReaction, _tmpUserVoteId, _tmpClientObject, _tmpCustomAction)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_stmt.getText(_columnIndexOfParentId))
          _item_1 = PostWithTopicEntity(_tmpPost, _tmpTopic)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Runs even when a lookup or converter throws, so the prepared statement is released on
        // every path.
        _stmt.close()
      }
    }
  }

}
