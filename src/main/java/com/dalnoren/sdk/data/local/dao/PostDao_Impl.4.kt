package com.dalnoren.sdk.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.VideoEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.ClientObjectEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CountersEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.CustomActionEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity
import com.dalnoren.sdk.data.local.entity.PostEntity.PollEntity.ResultEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity.Value
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_NULLABLE", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnnecessaryNotNullOperator"])
public class PostDao_Impl(
    private val __db: RoomDatabase,
) : PostDao {
  /**
   * This one converter instance is shared by every query of this DAO for as long as the DAO lives.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  // Runs the post query for a topic: reads each row's column positions, loads the related
  // topics, and builds the post entities with their nested parts, returned as topic-linked posts.
  override fun getPostsByTopic(topicId: String): Flow<List<PostWithTopicEntity>> {
    // Rows come newest first, and that order carries straight into the returned list because the
    // second pass appends in step order.
    val _sql: String = "SELECT * FROM posts WHERE parentId = ? ORDER BY createdAt DESC"
    // The flow observes both "topics" and "posts", so it re-emits when either table changes. The
    // topic lookup reads the topics table, so a topic edit must refresh the list too. Passing true
    // runs both passes over the rows inside one transaction, so the topic map and the post rows
    // come from the same snapshot.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions start at 1, and topicId fills the only placeholder.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, topicId)
        // Each column index is resolved once, before any row is read. A column missing from the
        // table throws here, so a schema mismatch fails before any post is built.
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
        // This is the first of two passes over the same rows. It only collects the distinct
        // parentId values as keys, with null values that the fetch helper fills in. For example,
        // three posts with parentIds A, A and B give a map with two keys, so topics are loaded
        // once for A and B rather than once per post.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_key, null)
        }
        // reset rewinds the statement to before its first row and keeps the bound topicId. Without
        // it, the second loop would start past the end and the result would always be empty.
        _stmt.reset()
        // The helper fills the map in place. A key whose topic it does not find keeps its null
        // value, so that post is still returned with a null topic rather than dropped.
        __fetchRelationshiptopicsAscomDalnorenSdkDataLocalEntityTopicEntity(_connection,
            _collectionTopic)
        val _result: MutableList<PostWithTopicEntity> = mutableListOf()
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
          // The status value is stored as text and mapped back to the enum. The reasons are stored
          // as one text value and expanded by the converter.
          _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatusReasons)
          val _tmpReasons: List<ReasonEntity>
          _tmpReasons = __converters.toReasonEntityList(_tmp)
          _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
          // The author is null only when all five author columns are NULL. A single non-null
          // column, such as a tag list, is enough to build a MinimalProfileEntity, even with a
          // null userId and nickname.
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
              // Long.toInt keeps only the low 32 bits, so a stored value outside the Int range
              // wraps instead of failing. The same applies to width, height and both counters.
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
              val _tmp_4: ResourceEntity? = __converters.toMediaSource(_tmpSource)
              // A null result from toMediaSource throws IllegalStateException through error().
              // That aborts the whole query run, so one bad video row stops the emission of every
              // post in the topic.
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
          // The comments feed is always present, even when both of its ids are NULL.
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
            _tmpCtaText_2 = TranslatableTextEntity(_tmpCtaText_2_original,_tmpCtaText_2_translated)
            val _tmpTargetUrl: String?
            if (_stmt.isNull(_columnIndexOfCustomActionTargetUrl)) {
              _tmpTargetUrl = null
            } else {
              _tmpTargetUrl = _stmt.getText(_columnIndexOfCustomActionTargetUrl)
            }
            _tmpCustomAction = CustomActionEntity(_tmpCtaText_2,_tmpTargetUrl)
          }
          // The arguments are positional and must follow the PostEntity constructor order exactly.
          // userVoteId is read near the top but goes in fourteenth place, after reaction.
          _tmpPost =
              PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClientObject,_tmpCustomAction)
          // parentId is read again here as the lookup key. It is the same value the first pass
          // stored, so the lookup hits an entry the helper has already visited. Posts that share a
          // parent share the same TopicEntity instance, as with the two posts under A in the
          // example above.
          val _tmpParentId_1: String
          _tmpParentId_1 = _stmt.getText(_columnIndexOfParentId)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_tmpParentId_1)
          _item = PostWithTopicEntity(_tmpPost,_tmpTopic)
          _result.add(_item)
        }
        // When the topic has no posts, both loops run zero times and an empty list is emitted.
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a converter or the
        // missing-source check throws partway through the rows.
        _stmt.close()
      }
    }
  }

}
