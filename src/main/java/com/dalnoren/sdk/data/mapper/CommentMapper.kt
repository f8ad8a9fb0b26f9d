/*
 * Converts comments between the domain model, the local database entities and the gRPC protocol
 * messages, and maps comment creation errors to domain errors. Mapping of nested parts is handed
 * to the injected mappers for status, translation, profile, media, reaction, feed and post. A
 * server object becomes a CommentEntity in two steps: the object itself gives content, author and
 * feed ids, and the response around it then adds counters and the requester's reaction. Drafts go
 * the other way into a write message, and each mapping also has a plain overload that takes the
 * value as an argument.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.createdByOrNull

import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.GrpcModelProto
import com.dalnoren.aggregateOrNull
import com.dalnoren.comment
import com.dalnoren.content
import com.dalnoren.mediaOrNull
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.rwOctoObject
import com.dalnoren.strictMedia
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import java.util.Date

/**
 * The suspend mappers need the preferences store because each server object is stamped with the
 * locale read at mapping time.
 */
class CommentMapper(
  private val preferencesDataStore: PreferencesDataStore,
  private val statusMapper: StatusMapper,
  private val translationMapper: TranslationMapper,
  private val profileMapper: ProfileMapper,
  postMapper: Lazy<PostMapper>,
  private val mediaMapper: MediaMapper,
  private val reactionMapper: ReactionMapper,
  private val feedMapper: FeedMapper,
) : OctopusMapper {

  // Lazily resolved to break the circular dependency between comment and post mapping
  val postMapper: PostMapper by postMapper

  /* region Domain -> Entity */

  fun Comment.toEntity() =
    CommentEntity(
      id = id,
      parentId = parentId,
      createdAt = creationDate.time,
      updatedAt = updateDate.time,
      localeLanguage = localeLanguage,
      status = with(statusMapper) { status.toEntity() },
      author = author?.let { profileMapper.toEntity(it) },
      text = with(translationMapper) { text.toEntity() },
      medias = with(mediaMapper) { medias?.toEntity() },
      repliesFeeds = with(feedMapper) { repliesFeeds.toEntity() },
      counters = CommentEntity.CountersEntity(
        replyCount = replyCount,
        reactions = with(reactionMapper) { reactions.map { it.toEntity() } },
      ),
      userReaction = with(reactionMapper) { userReaction?.toEntity() },
    )

  /* endregion */

  /* region Entity -> Domain */

  fun CommentEntity.toDomain() =
    Comment(
      id = id,
      parentId = parentId,
      creationDate = Date(createdAt),
      updateDate = Date(updatedAt),
      localeLanguage = localeLanguage,
      status = with(statusMapper) { status.toDomain() },
      author = author?.let { profileMapper.toDomain(it) },
      text = with(translationMapper) { text.toDomain() },
      medias = with(mediaMapper) { medias?.toDomain() },
      repliesFeeds = with(feedMapper) { repliesFeeds.toDomain() },
      replyCount = counters.replyCount,
      reactions = with(reactionMapper) { counters.reactions.map { it.toDomain() } },
      userReaction = with(reactionMapper) { userReaction?.toDomain() },
    )

  /**
   * The comment's own fields come from the CommentEntity mapping; only the post is added
   * afterwards, through the lazily resolved post mapper, and a missing post stays null.
   */
  fun CommentWithPostEntity.toDomain() =
    comment.toDomain().copy(post = with(postMapper) { post?.toDomain() })

  /* endregion */

  /* region Transient Service Response -> Entity */

  suspend fun OctoObjectServiceProto.GetResponse.toEntity(): CommentEntity {
    // The object mapping sets no counters or user reaction, so they are filled here from the
    // response: a missing aggregate gives an empty CountersEntity, and a missing requester or
    // reaction context gives a null user reaction.
    return octoObject.toEntity().copy(
      counters = aggregateOrNull?.toEntity() ?: CommentEntity.CountersEntity(),
      userReaction = with(reactionMapper) { requesterCtxOrNull?.reactionCtxOrNull?.toEntity() },
    )
  }

  /**
   * Builds only a counters patch keyed by the object id, for updating a stored comment without
   * mapping its content.
   */
  fun OctoObjectServiceProto.GetResponse.toCounterUpdateEntity(): CommentEntity.CountersEntity.Update {
    // Reads aggregate directly rather than through aggregateOrNull, so with protobuf an unset
    // aggregate gives the counters of the default message.
    return CommentEntity.CountersEntity.Update(
      id = octoObjectId,
      counters = aggregate.toEntity(),
      userReaction = with(reactionMapper) { requesterCtxOrNull?.reactionCtxOrNull?.toEntity() },
    )
  }

  /**
   * Suspends because the locale comes from the preferences store and not from the server object.
   */
  suspend fun GrpcModelProto.OctoObject.toEntity(): CommentEntity {
    val octoObject = this

    // Only the comment branch of the content is read; other kinds of content are not looked at
    // here.
    val content = octoObject.content
    val comment = content.comment

    // Counters and userReaction are not passed, so callers that need them add them afterwards, as
    // the GetResponse mapping does.
    return CommentEntity(
      id = octoObject.id,
      parentId = octoObject.parentId,
      createdAt = octoObject.createdAt,
      updatedAt = octoObject.updatedAt,
      localeLanguage = preferencesDataStore.getLocaleIdentifier(),
      status = with(statusMapper) { octoObject.status.toEntity() },
      author = octoObject.createdByOrNull?.let { profileMapper.toEntity(it) },
      text = TranslatableTextEntity(
        originalText = comment.text,
        originalLanguage = comment.originalLanguage,
        translatedText = comment.translatedText,
        translatedLanguage = comment.translatedLanguage,
      ),
      medias = with(mediaMapper) { comment.mediaOrNull?.toEntity() },
      repliesFeeds = FeedsEntity(
        descendingId = octoObject.descChildrenFeedId.takeIf { it.isNotEmpty() },
        ascendingId = octoObject.ascChildrenFeedId.takeIf { it.isNotEmpty() },
      ),
    )
  }

  /**
   * The server's children count becomes the reply count, and each reaction is converted by the
   * reaction mapper.
   */
  fun GrpcModelProto.Aggregate.toEntity() = with(this) {
    CommentEntity.CountersEntity(
      replyCount = childrenCount,
      reactions = with(reactionMapper) { reactionsList.map { it.toEntity() } },
    )
  }

  /* endregion */

  /* region Domain -> Transient */

  suspend fun Comment.Draft.toProto(): OctoObjectServiceProto.RwOctoObject {
    // The draft is captured because inside the builder blocks names such as parentId, text and
    // media refer to the message being built.
    val draft = this
    return rwOctoObject {
      parentId = draft.parentId
      // The current clock time at mapping, not at send, is recorded as the moment the user
      // submitted.
      pressedEnterAt = System.currentTimeMillis()
      content = content {
        comment = comment {
          // Blank text leaves the field unset, so a draft of "   " that carries only an image is
          // sent with no text at all.
          draft.text.takeIf { it.isNotBlank() }?.let { text = it }
          draft.media?.let { image ->
            media = strictMedia {
              // Only one image is sent, compressed by the media mapper under the draft's size and
              // quality limits.
              images.add(with(mediaMapper) { image.toProto(Comment.Draft.IMAGE_UPLOAD_MAX_SIZE, Comment.Draft.IMAGE_UPLOAD_QUALITY) })
            }
          }
        }
      }
    }
  }

  /* endregion */

  /* region Error Handling */

  fun OctoObjectServiceProto.PutCommentResponse.Error.toDomain(): Comment.CreationError = with(this) {
    // The error is sorted first by the field it concerns and then by its details case, and each
    // field has its own Unknown fallback.
    when (field) {
      OctoObjectServiceProto.PutCommentResponse.Error.Field.CONTENT_PARENT -> when (detailsCase) {
        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.MISSINGPARENT -> {
          Comment.CreationError.PostError.PostUnavailable(message)
        }

        else -> Comment.CreationError.PostError.Unknown(message)
      }

      OctoObjectServiceProto.PutCommentResponse.Error.Field.CONTENT_TEXT -> when (detailsCase) {
        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.EMPTYPUBLICATION -> {
          Comment.CreationError.TextError.Missing(message)
        }

        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> {
          Comment.CreationError.TextError.MaxCharLimitReached(message)
        }

        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.BANNEDWORDUSED -> {
          Comment.CreationError.TextError.BannedWords(message, bannedWordUsed.wordsList)
        }

        else -> Comment.CreationError.TextError.Unknown(message)
      }

      OctoObjectServiceProto.PutCommentResponse.Error.Field.CONTENT_FILE -> when (detailsCase) {
        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.EMPTYFILE -> {
          Comment.CreationError.FileError.EmptyFile(message)
        }

        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.FILESIZETOOBIG -> {
          Comment.CreationError.FileError.FileSizeTooBig(message)
        }

        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.BADFILEFORMAT -> {
          Comment.CreationError.FileError.BadFileFormat(message)
        }

        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.UPLOADISSUE -> {
          Comment.CreationError.FileError.UploadIssue(message)
        }

        // A file error without details gets its own type; the same case on the parent or text
        // field falls through to that field's Unknown.
        OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.DETAILS_NOT_SET -> {
          Comment.CreationError.FileError.DetailsNotSet(message)
        }

        else -> Comment.CreationError.FileError.Unknown(message)
      }

      else -> {
        // The rate limit case is only checked for fields other than parent, text and file, so a
        // PUBLICATIONRATELIMITEXCEEDED reported on the text field maps to TextError.Unknown.
        when (detailsCase) {
          OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase.PUBLICATIONRATELIMITEXCEEDED -> {
            // The wait time in seconds is read from the details message that goes with this case.
            Comment.CreationError.PublicationRateLimitExceeded(message, publicationRateLimitExceeded.waitInSec)
          }

          else -> Comment.CreationError.OtherError(message)
        }
      }
    }
  }

  /* endregion */

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: Comment) = value.toEntity()
    /**
     * The same JvmName can be shared by overloads here because their parameter types still give
     * distinct JVM signatures.
     */
    @JvmName("toDomainValue") fun toDomain(value: CommentEntity) = value.toDomain()
    /**
     * The result includes the mapped post, unlike the CommentEntity overload above.
     */
    @JvmName("toDomainValue") fun toDomain(value: CommentWithPostEntity) = value.toDomain()
    /**
     * Like the GetResponse extension, this suspends to read the locale from the preferences store.
     */
    @JvmName("toEntityValue") suspend fun toEntity(value: OctoObjectServiceProto.GetResponse): CommentEntity = value.toEntity()
    @JvmName("toCounterUpdateEntityValue") fun toCounterUpdateEntity(value: OctoObjectServiceProto.GetResponse): CommentEntity.CountersEntity.Update = value.toCounterUpdateEntity()
    @JvmName("toEntityValue") suspend fun toEntity(value: GrpcModelProto.OctoObject): CommentEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.Aggregate) = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: OctoObjectServiceProto.PutCommentResponse.Error): Comment.CreationError = value.toDomain()
}
