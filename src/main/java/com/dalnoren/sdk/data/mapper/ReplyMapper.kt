/*
 * Converts replies between domain Comment.Reply values, ReplyEntity storage rows and gRPC protobuf
 * messages, passing status, author, text, media and reaction fields to the injected mappers.
 * Server data enters through OctoObject.toEntity, which stamps the locale read from
 * PreferencesDataStore. GetResponse.toEntity then adds aggregate counters and the requester's own
 * reaction on top of that result. Outgoing drafts become RwOctoObject requests through toProto,
 * and PutReplyResponse errors are sorted into CreationError variants.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto.Aggregate
import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error
import com.dalnoren.aggregateOrNull
import com.dalnoren.createdByOrNull
import com.dalnoren.mediaOrNull
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.rwOctoObject
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import java.util.Date

class ReplyMapper(private val preferencesDataStore: PreferencesDataStore, private val statusMapper: StatusMapper, private val translationMapper: TranslationMapper, private val profileMapper: ProfileMapper, private val commentMapper: CommentMapper, private val mediaMapper: MediaMapper, private val reactionMapper: ReactionMapper) : OctopusMapper {

    /**
     * Dates are stored as epoch milliseconds through Date.time, and the reaction list is wrapped
     * in CountersEntity. A null author, medias or userReaction stays null rather than being
     * mapped.
     */
    fun Comment.Reply.toEntity() =
        ReplyEntity(id, parentId, creationDate.time, updateDate.time, localeLanguage,
                statusMapper.toEntity(status), author?.let { profileMapper.toEntity(it) }, translationMapper.toEntity(text),
                medias?.let { mediaMapper.toEntity(it) }, ReplyEntity.CountersEntity(reactions.map { reactionMapper.toEntity(it) }),
                userReaction?.let { reactionMapper.toEntity(it) })

    /**
     * Does the reverse of Comment.Reply.toEntity: each stored millisecond value is rebuilt into a
     * Date, and the reactions are unwrapped from counters.
     */
    fun ReplyEntity.toDomain() =
        Comment.Reply(id, parentId, Date(createdAt), Date(updatedAt), localeLanguage,
                statusMapper.toDomain(status), author?.let { profileMapper.toDomain(it) }, translationMapper.toDomain(text),
                medias?.let { mediaMapper.toDomain(it) }, counters.reactions.map { reactionMapper.toDomain(it) },
                userReaction?.let { reactionMapper.toDomain(it) })

    /**
     * The parent comment is added with copy after the reply is mapped, so a row with no comment
     * gives a reply whose comment is null.
     */
    fun ReplyWithCommentEntity.toDomain() = reply.toDomain().copy(comment = comment?.let {
        commentMapper.toDomain(
            it
        )
    })

    /**
     * Builds on the object-only entity, then replaces its counters and userReaction. A response
     * without an aggregate gets an empty CountersEntity, and one without a requester or reaction
     * context keeps userReaction null.
     */
    suspend fun GetResponse.toEntity(): ReplyEntity =
            octoObject.toEntity().copy(
                    counters = aggregateOrNull?.let { it.toEntity() } ?: ReplyEntity.CountersEntity(),
                    userReaction = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toEntity(it) }
            )

    /**
     * Reads aggregate directly instead of through aggregateOrNull. When the aggregate is unset,
     * protobuf returns its default instance, which maps to counters with an empty reaction list.
     */
    fun GetResponse.toCounterUpdateEntity(): ReplyEntity.CountersEntity.Update =
            ReplyEntity.CountersEntity.Update(octoObjectId, aggregate.toEntity(), requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toEntity(it) })

    /**
     * This is suspend because it awaits the locale identifier from the data store. It passes no
     * counters or userReaction, so GetResponse.toEntity is the path that fills them.
     */
    suspend fun OctoObject.toEntity(): ReplyEntity {
        val octoObject = this
        return octoObject.content.reply.run {
            ReplyEntity(octoObject.id, octoObject.parentId, octoObject.createdAt, octoObject.updatedAt, preferencesDataStore.getLocaleIdentifier(),
                    statusMapper.toEntity(octoObject.status), octoObject.createdByOrNull?.let { profileMapper.toEntity(it) },
                    TranslatableTextEntity(text, originalLanguage, translatedText, translatedLanguage),
                    mediaOrNull?.let { mediaMapper.toEntity(it) })
        }
    }

    /**
     * Maps each reaction of the aggregate in list order.
     */
    fun Aggregate.toEntity() = ReplyEntity.CountersEntity(reactionsList.map { reactionMapper.toEntity(it) })

    suspend fun Comment.Reply.Draft.toProto(): OctoObjectServiceProto.RwOctoObject {
        val draft = this
        return rwOctoObject {
            parentId = draft.parentId
            // Read from the wall clock each time the draft is mapped, so two toProto calls on the
            // same draft produce different timestamps.
            pressedEnterAt = System.currentTimeMillis()

            content = com.dalnoren.content {
                reply = com.dalnoren.reply {
                    // Blank text is left unset rather than sent empty. For example, a draft whose
                    // text is "  " sends no text field at all.
                    draft.text.takeIf { it.isNotBlank() }?.let { text = it }
                    draft.media?.let { image ->
                        media = com.dalnoren.strictMedia {
                            // The draft's one image is resized and compressed using the draft's
                            // upload size and quality constants before it is added as the only
                            // entry in images.
                            images += with(mediaMapper) { image.toProto(Comment.Reply.Draft.IMAGE_UPLOAD_MAX_SIZE, Comment.Reply.Draft.IMAGE_UPLOAD_QUALITY) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses a variant by field first and then by detailsCase, and every variant carries the
     * server message. Any other field maps to PublicationRateLimitExceeded, with waitInSec, when
     * the limit case is set, and to OtherError otherwise.
     */
    fun Error.toDomain(): Comment.Reply.CreationError {
        val error = this
        return error.message.run {
            when (error.field) {
                // For the parent field, only MISSINGPARENT is reported as CommentUnavailable.
                Error.Field.CONTENT_PARENT -> if (error.detailsCase == Error.DetailsCase.MISSINGPARENT) Comment.Reply.CreationError.CommentError.CommentUnavailable(this) else Comment.Reply.CreationError.CommentError.Unknown(this)

                Error.Field.CONTENT_TEXT -> when (error.detailsCase) {
                    Error.DetailsCase.EMPTYPUBLICATION -> Comment.Reply.CreationError.TextError.Missing(this)
                    Error.DetailsCase.MAXCHARLIMITREACHED -> Comment.Reply.CreationError.TextError.MaxCharLimitReached(this)
                    // Passes on the list of banned words the server found, so callers can show
                    // them.
                    Error.DetailsCase.BANNEDWORDUSED -> Comment.Reply.CreationError.TextError.BannedWords(this, error.bannedWordUsed.wordsList)
                    else -> Comment.Reply.CreationError.TextError.Unknown(this)
                }

                Error.Field.CONTENT_FILE -> when (error.detailsCase) {
                    Error.DetailsCase.EMPTYFILE -> Comment.Reply.CreationError.FileError.EmptyFile(this)
                    Error.DetailsCase.FILESIZETOOBIG -> Comment.Reply.CreationError.FileError.FileSizeTooBig(this)
                    Error.DetailsCase.BADFILEFORMAT -> Comment.Reply.CreationError.FileError.BadFileFormat(this)
                    Error.DetailsCase.UPLOADISSUE -> Comment.Reply.CreationError.FileError.UploadIssue(this)
                    // A file error with no details gets its own variant. The same case under the
                    // text field falls through to TextError.Unknown.
                    Error.DetailsCase.DETAILS_NOT_SET -> Comment.Reply.CreationError.FileError.DetailsNotSet(this)
                    else -> Comment.Reply.CreationError.FileError.Unknown(this)
                }

                else -> if (error.detailsCase == Error.DetailsCase.PUBLICATIONRATELIMITEXCEEDED) Comment.Reply.CreationError.PublicationRateLimitExceeded(this, error.publicationRateLimitExceeded.waitInSec) else Comment.Reply.CreationError.OtherError(this)
            }
        }
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: Comment.Reply) = value.toEntity()
    /**
     * JvmName keeps each wrapper's JVM signature apart from its extension, which compiles to a
     * method taking the same receiver type. Wrappers that share a JvmName differ by parameter
     * type.
     */
    @JvmName("toDomainValue") fun toDomain(value: ReplyEntity) = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: ReplyWithCommentEntity) = value.toDomain()
    /**
     * Like its extension, this suspends and must be called from a coroutine.
     */
    @JvmName("toEntityValue") suspend fun toEntity(value: GetResponse): ReplyEntity = value.toEntity()
    @JvmName("toCounterUpdateEntityValue") fun toCounterUpdateEntity(value: GetResponse): ReplyEntity.CountersEntity.Update = value.toCounterUpdateEntity()
    @JvmName("toEntityValue") suspend fun toEntity(value: OctoObject): ReplyEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Aggregate) = value.toEntity()
    @JvmName("toProtoValue") suspend fun toProto(value: Comment.Reply.Draft): OctoObjectServiceProto.RwOctoObject = value.toProto()
    @JvmName("toDomainValue") fun toDomain(value: Error): Comment.Reply.CreationError = value.toDomain()
}
