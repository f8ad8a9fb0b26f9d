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

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_ELSE_IN_WHEN",
)
/**
 * Reads posts through the given RoomDatabase. Column text is turned into entity lists by the
 * supplied converters.
 */
public class PostDao_Impl(
    private val __converters: OctopusDatabase.Converters,
    private val __db: RoomDatabase,
) : PostDao {
    /**
     * Emits the post with the given id together with its topic, or null when no row matches. It
     * emits again on every change to the posts or topics tables.
     */
    public override fun getPostFlow(id: String): Flow<PostWithTopicEntity?> {
        val _sql: String = "SELECT * FROM posts WHERE id = ?"
        // The flow re-runs this query whenever the topics or posts table changes, so an update to
        // a post's topic emits again even if the post row is unchanged. The read runs inside a
        // transaction, which keeps the post row and its topic consistent with each other.
        return createFlow(__db, true, arrayOf("topics", "posts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bind parameters are numbered from 1. The id fills the single placeholder in the
                // query.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Every column index is resolved once, before any row is read.
                // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
                // mismatch fails here instead of while reading values.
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
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfParentId)
                    _collectionTopics.put(_tmpKey, null)
                }
                // Rewinds the statement so the next step() returns the first row again. Without
                // it, the row-building branch would find no row left and always return null.
                _stmt.reset()
                // Fills the map's values with topics keyed by parent id in a single batch. Keys
                // with no matching topic keep their null value, so every key collected above is
                // still present afterwards.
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
                    // The stored status text is mapped to the enum value. The reasons list below
                    // is required text and goes through the converter.
                    _tmpValue = __Value_stringToEnum(_stmt.getText(_columnIndexOfStatusValue))
                    val _tmpReasons: List<ModerationEntity.ReasonEntity>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfStatusReasons)
                    _tmpReasons = __converters.toReasonEntityList(_tmp_3)
                    _tmpStatus = StatusEntity(_tmpValue,_tmpReasons)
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
                            // toInt keeps only the low 32 bits of the stored long. For example,
                            // 4294967297 becomes 1.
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
                            // The stored source text goes through the converter. Both a null
                            // column and a null converter result end in the error below.
                            _tmpSource = __converters.toMediaSource(_tmp_6)
                            if (_tmpSource == null) {
                                // error() throws IllegalStateException. Because that happens
                                // inside the flow's query block, the whole emission fails instead
                                // of producing a post without a video source.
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
                    // The comments feeds object is always built, even when both feed ids are null.
                    // Callers therefore never see a null FeedsEntity.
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
                    // The counters are stored as longs and narrowed with toInt. Values above
                    // Int.MAX_VALUE wrap to negative numbers, for example 2147483648 becomes
                    // -2147483648.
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
                    // The converter is called only for non-null text. A null column gives null
                    // poll results, not an empty list.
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
                    // Argument order must match the PostEntity constructor. Note that userVoteId
                    // comes after reaction, not in the order the columns were read.
                    _tmpPost = PostEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpPoll,_tmpComments,_tmpCounters,_tmpReaction,_tmpUserVoteId,_tmpClient_object,_tmpCustom_action)
                    val _tmpTopic: TopicEntity?
                    val _tmpKey_1: String
                    // The parent id is read again here, and this value must match the key
                    // collected in the first pass. Otherwise the lookup misses and the topic comes
                    // back as null.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfParentId)
                    // The map lookup returns null when no topic matched this parent id. A post can
                    // therefore be emitted with a null topic, and callers must handle that case.
                    _tmpTopic = _collectionTopics.get(_tmpKey_1)
                    _result = PostWithTopicEntity(_tmpPost,_tmpTopic)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed even when a converter or error() throws, so a failed
                // emission does not keep the prepared statement open.
                _stmt.close()
            }
        }
    }
}
