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
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PostDao_Impl(
  private val __db: RoomDatabase,
) : PostDao {
  /**
   * A single converter instance is shared by every read this DAO makes.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  // Loads the post with the given client object id together with its topic.
  public override fun getPostByClientObject(clientObjectId: String): Flow<PostWithTopicEntity?> {
    val _sql: String = "SELECT * FROM posts WHERE client_object_id = ?"
    // The flow runs the query in a transaction and re-runs it whenever "posts" or "topics"
    // changes. "topics" must stay in this list because the returned value embeds a topic row; if
    // it were dropped, a topic edit would not refresh subscribers.
    return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indices start at 1, matching the single "?" in the query.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientObjectId)
        // Looking up every column index before stepping makes a schema mismatch fail here, with
        // the column name in the error, rather than partway through building the entity.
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
        // Keys are the parentId values of every matching row, each first mapped to null. The batch
        // fetch below fills in the topics, so all topics are loaded in one pass instead of one
        // query per post.
        val _collectionTopic: ArrayMap<String, TopicEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpCommunityId: String = _stmt.getText(_columnIndexOfParentId)
          _collectionTopic.put(_tmpCommunityId, null)
        }
        // The key-collecting loop above moved the cursor past the last row. Resetting rewinds it
        // so the step below reads the first row again. Without the reset, that step would return
        // false and the method would always produce null.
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
          // The author is treated as absent only when every author column is null. If any one of
          // them is set, userId, nickname and tags are read as non-null text, so a partly filled
          // author row must still carry those three.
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
              // The column is read as a 64-bit value and narrowed to Int, which keeps only the low
              // 32 bits. For example, a stored 4294967297 (2^32 + 1) comes back as 1.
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
          // The post's main text always has an original part. Only the translated part is
          // optional.
          val _tmpOriginal: TranslatableTextEntity.ContentEntity
          val _tmpOriginalText: String
          _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
          val _tmpOriginalLanguage: String
          _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          _tmpOriginal = TranslatableTextEntity.ContentEntity(
            text = _tmpOriginalText,
            language = _tmpOriginalLanguage,
          )
          // The translation is dropped only when both its text and its language are null. If
          // exactly one of them is null, getText is still called on the null column.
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
          // The medias group counts as absent only when all image and video columns are null. Once
          // it is present, the images column is read as non-null text and passed to the converter,
          // even for a post that has only a video.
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
            // The video is null only when all seven video columns are null. A single set column,
            // such as a width alone, builds a video that still requires a non-null id and a
            // resource from the converter.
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
              // A video block exists, but the converter returned no resource. This throws
              // IllegalStateException, which aborts the whole read instead of emitting a post
              // without a video source. A null source column reaches the converter as null.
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
          // Feeds is always built, even when both ids are null. It is never null itself.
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
          // Both counters are narrowed from Long to Int, so a stored value above 2147483647 wraps
          // around, as it does for the level index above.
          _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          val _tmpCommentCount: Int
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          // The reactions column is read as non-null text and converted on every row. Only the
          // poll results next to it may be null.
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
          // The results converter is called only with non-null text. A null column gives null
          // results rather than an empty list.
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
          // The client object is present if any of its nine columns is set. Its id is then read as
          // non-null. Catch phrase and CTA text are each nullable, and each follows the all-null
          // rule used for the text groups.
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
          // The custom action is present if its URL or any CTA column is set. The URL may stay
          // null. The CTA original text and language are read as non-null, so a row holding only a
          // target URL still calls getText on null columns.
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
            feeds = _tmpFeeds,
            counters = _tmpCounters,
            reaction = _tmpReaction,
            clientObject = _tmpClientObject,
            customAction = _tmpCustomAction,
          )
          // The parentId is read again here because the post object is already built. The topic
          // comes only from the map filled before this step. When the map holds no topic for this
          // key, the post is returned with a null community.
          val _tmpCommunityId_2: String
          _tmpCommunityId_2 = _stmt.getText(_columnIndexOfParentId)
          val _tmpTopic: TopicEntity?
          _tmpTopic = _collectionTopic.get(_tmpCommunityId_2)
          _result = PostWithTopicEntity(
            post = _tmpPost,
            community = _tmpTopic,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path, including the error thrown for a missing video
        // resource and any converter failure.
        _stmt.close()
      }
    }
  }
}
