package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.GrpcModelProto.Aggregate
import com.dalnoren.GrpcModelProto.BridgeToClientObject
import com.dalnoren.GrpcModelProto.CTA
import com.dalnoren.GrpcModelProto.Poll
import com.dalnoren.GrpcModelProto.PollAnswerResult
import com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse
import com.dalnoren.OctoObjectServiceProto.PutPostResponse
import com.dalnoren.OctoObjectServiceProto.RwOctoObject
import com.dalnoren.aggregateOrNull
import com.dalnoren.bridgeToClientObject
import com.dalnoren.bridgeToClientObjectOrNull
import com.dalnoren.cTA
import com.dalnoren.content
import com.dalnoren.createdByOrNull
import com.dalnoren.ctaOrNull
import com.dalnoren.mediaOrNull
import com.dalnoren.poll
import com.dalnoren.pollAnswer
import com.dalnoren.pollOrNull
import com.dalnoren.pollResultOrNull
import com.dalnoren.post
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.rwOctoObject
import com.dalnoren.strictMedia
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state beyond the injected mappers and data store, so one instance can map any number of
 * posts. mediaMapper is the only constructor property that is not private.
 */
public class PostMapper(
    private val preferencesDataStore: PreferencesDataStore,
    private val statusMapper: StatusMapper,
    private val translationMapper: TranslationMapper,
    private val profileMapper: ProfileMapper,
    private val topicMapper: TopicMapper,
    val mediaMapper: MediaMapper,
    private val reactionMapper: ReactionMapper,
    private val feedMapper: FeedMapper,
) : OctopusMapper {

    /**
     * Flattens the domain post into a stored row. Dates become epoch milliseconds, and the view,
     * comment, reaction and poll-result counts move into a nested CountersEntity. pollVoteId is
     * stored as userVoteId. pollResults is null when the post has no poll.
     */
    public fun Post.toEntity(): PostEntity {
        return PostEntity(
            id = id,
            parentId = parentId,
            createdAt = creationDate.time,
            updatedAt = updateDate.time,
            localeLanguage = localeLanguage,
            status =  statusMapper.toEntity(status),
            author = author?.let { profileMapper.toEntity(it) },
            text = translationMapper.toEntity(text),
            medias = medias?.let { mediaMapper.toEntity(it) },
            poll = poll?.toEntity(),
            commentsFeeds = feedMapper.toEntity(commentsFeeds),
            counters = PostEntity.CountersEntity(
                viewCount = viewCount,
                commentCount = commentCount,
                reactions = reactions.map { reactionMapper.toEntity(it) },
                pollResults = poll?.results?.map { it.toEntity() },
            ),
            userReaction = userReaction?.let { reactionMapper.toEntity(it) },
            userVoteId = pollVoteId,
            clientObject = clientObject?.toEntity(),
            customAction = customAction?.toEntity(),
        )
    }

    public fun Post.Poll.toEntity(): PostEntity.PollEntity {
        return PostEntity.PollEntity(
            answers = answers.map { answer ->
                PostEntity.PollEntity.AnswerEntity(
                    id = answer.id,
                    text = translationMapper.toEntity(answer.text)
                )
            }
        )
    }

    /**
     * The answer id is the key that later matches this count back to its answer.
     */
    public fun Post.Poll.Result.toEntity(): PostEntity.PollEntity.ResultEntity {
        return PostEntity.PollEntity.ResultEntity(
            answerId = answerId,
            voteCount = voteCount,
        )
    }

    /**
     * The optional catch phrase and button text stay null when absent, rather than becoming empty
     * translations.
     */
    public fun Post.ClientObject.toEntity(): PostEntity.ClientObjectEntity {
        return PostEntity.ClientObjectEntity(
            id = id,
            catchPhrase = catchPhrase?.let { translationMapper.toEntity(it) },
            ctaText = ctaText?.let { translationMapper.toEntity(it) },
        )
    }

    /**
     * Unlike the client object's texts, ctaText is required here and always converted. targetUrl
     * is copied as is and may be null.
     */
    public fun Post.CustomAction.toEntity(): PostEntity.CustomActionEntity {
        return PostEntity.CustomActionEntity(
            ctaText = translationMapper.toEntity(ctaText),
            targetUrl = targetUrl
        )
    }

    public fun PostEntity.toDomain(): Post {
        return Post(
            id = id,
            parentId = parentId,
            creationDate = Date(createdAt),
            updateDate = Date(updatedAt),
            localeLanguage = localeLanguage,
            status =  statusMapper.toDomain(status),
            author = author?.let { profileMapper.toDomain(it) },
            text = translationMapper.toDomain(text),
            medias = medias?.let { mediaMapper.toDomain(it) },
            poll = poll?.toDomain()?.let {
                // Answers and their counts are stored apart, so results are rebuilt answer by
                // answer. Each answer looks up its count in counters.pollResults by id and gets 0
                // when none matches. Example: answers a and b with pollResults [b: 3] give results
                // [a: 0, b: 3]. Results follow the answer order, and a stored result whose id
                // matches no answer is dropped.
                it.copy(
                    results = it.answers.map { answer ->
                        Post.Poll.Result(
                            answerId = answer.id,
                            voteCount = counters.pollResults?.firstOrNull { it.answerId == answer.id }?.voteCount ?: 0,
                        )
                    }
                )
            },
            commentsFeeds = feedMapper.toDomain(commentsFeeds),
            viewCount = counters.viewCount,
            commentCount = counters.commentCount,
            reactions = counters.reactions.map { reactionMapper.toDomain(it) },
            userReaction = userReaction?.let { reactionMapper.toDomain(it) },
            pollVoteId = userVoteId,
            clientObject = clientObject?.toDomain(),
            customAction = customAction?.toDomain(),
        )
    }

    /**
     * Maps the post part first, then copies in the topic from the joined row. A missing topic sets
     * topic to null.
     */
    public fun PostWithTopicEntity.toDomain(): Post {
        return post.toDomain().copy(
            topic = topic?.let { topicMapper.toDomain(it) },
        )
    }

    public fun PostEntity.PollEntity.toDomain(): Post.Poll {
        return Post.Poll(
            answers = answers.map { answer ->
                Post.Poll.Answer(
                    id = answer.id,
                    text = translationMapper.toDomain(answer.text)
                )
            },
        )
    }

    /**
     * Mirrors ClientObject.toEntity: null texts stay null in both directions.
     */
    public fun PostEntity.ClientObjectEntity.toDomain(): Post.ClientObject  {
        return Post.ClientObject(
            id = id,
            catchPhrase = catchPhrase?.let { translationMapper.toDomain(it) },
            ctaText = ctaText?.let { translationMapper.toDomain(it) },
        )
    }
    public fun PostEntity.CustomActionEntity.toDomain(): Post.CustomAction  {
        return Post.CustomAction(
            ctaText = translationMapper.toDomain(ctaText),
            targetUrl = targetUrl
        )
    }

    /**
     * Builds the row from the embedded object, then replaces the counters and the requester state
     * with what this response carries. Counters fall back to a default CountersEntity when the
     * aggregate is absent. An empty poll answer id from the requester context becomes null, so a
     * user without a vote is stored as null and never as an empty id.
     */
    public suspend fun GetResponse.toEntity(): PostEntity {
        return octoObject.toEntity(
        ).copy(
            counters = aggregateOrNull?.toEntity() ?:  PostEntity.CountersEntity(),
            userReaction = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toEntity(it) },
            userVoteId = requesterCtxOrNull?.pollAnswerId?.ifEmpty { null },
        )
    }

    /**
     * Builds a partial update keyed by the object id that holds only counters, reaction and vote,
     * so no content fields are part of it. It reads aggregate directly rather than
     * aggregateOrNull. A response without an aggregate therefore maps the protobuf default
     * instance, which gives zero counts and empty lists.
     */
    public fun GetResponse.toCountersUpdateEntity(): PostEntity.CountersUpdate {
        return PostEntity.CountersUpdate(
            id = this.octoObjectId,
            counters = aggregate.toEntity(),
            userReaction = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toEntity(it) },
            userVoteId = requesterCtxOrNull?.pollAnswerId?.ifEmpty { null }
        )
    }


    /**
     * Here the user's reaction and vote are not read from the response but carried over from
     * oldPost. When no old post is given, both become null. Counters use the same default fallback
     * as GetResponse.toEntity.
     */
    public suspend fun GetOrCreateBridgePostResponse.Success.toEntity(oldPost: PostEntity?): PostEntity {
        return postBridge.toEntity(
        ).copy(
            counters = aggregateOrNull?.toEntity() ?:  PostEntity.CountersEntity(),
            userReaction = oldPost?.userReaction,
            userVoteId = oldPost?.userVoteId,
        )
    }

    // Conversion from OctoObject (gRPC) to PostEntity
    public suspend fun GrpcModelProto.OctoObject.toEntity(): PostEntity {
        // The device locale is read from the preferences data store at mapping time, which is why
        // this function is suspend. Every text part pairs with the post's original and translated
        // languages. A poll with no answers and empty feed ids become null. A CTA becomes a custom
        // action only when it reports a target link. Counters, userReaction and userVoteId keep
        // the entity defaults; the response mappers above replace them.
        return PostEntity(
            id = id,
            parentId = parentId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            localeLanguage = preferencesDataStore.getLocaleIdentifier(),
            status = statusMapper.toEntity(status),
            author = createdByOrNull?.let { profileMapper.toEntity(it) },
            text = TranslatableTextEntity(
                originalText = content.post.text,
                originalLanguage = content.post.originalLanguage,
                translatedText = content.post.translatedText,
                translatedLanguage = content.post.translatedLanguage,
            ),
            medias = content.post.mediaOrNull?.let { mediaMapper.toEntity(it) },
            poll = content.post.pollOrNull?.takeIf { it.answersCount > 0 }?.toEntity(
                originalLanguage = content.post.originalLanguage,
                translatedLanguage = content.post.translatedLanguage,
            ),
            commentsFeeds = FeedsEntity(
                descendingId = descChildrenFeedId.ifEmpty { null },
                ascendingId = ascChildrenFeedId.ifEmpty { null },
            ),
            clientObject = content.post.bridgeToClientObjectOrNull?.toEntity(
                originalLanguage = content.post.originalLanguage,
                translatedLanguage = content.post.translatedLanguage,
            ),
            customAction = content.post.ctaOrNull?.takeIf { it.hasTargetLink() }?.toCustomActionEntity(
                originalLanguage = content.post.originalLanguage,
                translatedLanguage = content.post.translatedLanguage,
            )
        )
    }

    /**
     * The server's childrenCount becomes commentCount. When the aggregate has no poll result,
     * pollResults is an empty list, whereas Post.toEntity stores null for a post without a poll.
     */
    fun Aggregate.toEntity(): PostEntity.CountersEntity {
        return PostEntity.CountersEntity(
            viewCount = viewCount,
            commentCount = childrenCount,
            reactions = reactionsList.map { reactionMapper.toEntity(it) },
            pollResults = pollResultOrNull?.answerResultsList?.map { it.toEntity() } ?: listOf(),
        )
    }

    /**
     * Each answer brings only its two texts, so the post-level languages passed in are attached to
     * every answer.
     */
    public fun Poll.toEntity(originalLanguage: String, translatedLanguage: String): PostEntity.PollEntity {
        return PostEntity.PollEntity(
            answers = answersList.map { answer ->
                PostEntity.PollEntity.AnswerEntity(
                    id = answer.id,
                    text = TranslatableTextEntity(
                        originalText = answer.text,
                        originalLanguage = originalLanguage,
                        translatedText = answer.translatedText,
                        translatedLanguage = translatedLanguage,
                    )
                )
            }
        )
    }

    public fun PollAnswerResult.toEntity(): PostEntity.PollEntity.ResultEntity {
        return PostEntity.PollEntity.ResultEntity(
            answerId = pollAnswerId,
            voteCount = voteCount,
        )
    }

    /**
     * An empty catch phrase becomes null, so no translatable text is built for it. The translated
     * catch phrase is paired with it unchanged. The button text comes from the nested CTA when one
     * is present.
     */
    public fun BridgeToClientObject.toEntity(
        originalLanguage: String,
        translatedLanguage: String,
    ): PostEntity.ClientObjectEntity {
        return PostEntity.ClientObjectEntity(
            id = clientObjectId,
            catchPhrase = catchPhrase?.ifEmpty { null }?.let {
                TranslatableTextEntity(it, originalLanguage, translatedCatchPhrase, translatedLanguage)
            },
            ctaText = ctaOrNull?.toEntity(originalLanguage, translatedLanguage),
        )
    }

    /**
     * Converts only the button text of a client object's CTA. The translated language may be null
     * here, unlike in the poll and client object mappers.
     */
    public fun CTA.toEntity(originalLanguage: String, translatedLanguage: String?): TranslatableTextEntity {
        return TranslatableTextEntity(text, originalLanguage, translatedText, translatedLanguage)
    }
    /**
     * The caller passes only CTAs that report a target link. A link that is present but empty
     * still maps to a null targetUrl.
     */
    public fun CTA.toCustomActionEntity(originalLanguage: String, translatedLanguage: String?): PostEntity.CustomActionEntity {
        return PostEntity.CustomActionEntity(
            ctaText = TranslatableTextEntity(text, originalLanguage, translatedText, translatedLanguage),
            targetUrl = targetLink.ifEmpty { null }
        )
    }

    /**
     * Builds the write request for a new post under the draft's topic. The topic must be set: a
     * null topic throws NullPointerException at the !! before anything is built. pressedEnterAt
     * stamps the current wall-clock time in epoch milliseconds.
     */
    public suspend fun Post.Draft.toProto(): RwOctoObject {
        return rwOctoObject {
            this.parentId = this@toProto.topic!!.id
            this.pressedEnterAt = System.currentTimeMillis()
            this.content = content {
                this.post = post {
                    // Blank text is not sent, so the proto field stays at its default.
                    if (this@toProto.text.isNotBlank()) {
                        this.text = this@toProto.text
                    }
                    // The single attached image is converted by mediaMapper with the draft's size
                    // and quality limits, and is added as the only image.
                    this@toProto.media?.let {
                        this.media = strictMedia {
                            images.add(
                                with(mediaMapper) { it.toProto(Post.Draft.IMAGE_UPLOAD_MAX_SIZE, Post.Draft.IMAGE_UPLOAD_QUALITY) }
                            )
                        }
                    }
                    // Only each answer's text is sent, without an id.
                    this@toProto.poll?.let { poll ->
                        this.poll = poll {
                            answers.addAll(
                                poll.answers.map { pollAnswer { this.text = it.text } }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the body of a post tied to a client object. Unlike a draft, it sets no parent or
     * timestamp. bridgeToClientObject is set in every case, carrying the object id.
     */
    public suspend fun ClientPost.toProto(): GrpcModelProto.Post {
        return post {
            if (this@toProto.text.isNotBlank()) {
                this.text = this@toProto.text
            }
            // Client attachments pass localDownload = true to the media mapper, which draft
            // attachments do not.
            attachment?.let {
                this.media = strictMedia {
                    images.add(
                        with(mediaMapper) { it.toProto(ClientPost.IMAGE_UPLOAD_MAX_SIZE, ClientPost.IMAGE_UPLOAD_QUALITY, localDownload = true) }
                    )
                }
            }
            this.bridgeToClientObject = bridgeToClientObject {
                this.clientObjectId = this@toProto.objectId
                // A blank catch phrase or button text is left out, so those proto fields stay
                // unset.
                this@toProto.catchPhrase?.let { if (it.isNotBlank()) this.catchPhrase = it }
                viewObjectButtonText?.let { if (it.isNotBlank()) this.cta = cTA { this.text = it } }
            }
        }
    }

    /**
     * Runs the fingerprint work on Dispatchers.IO. Calling toFingerprint with the post as an
     * argument reaches a different function, since Kotlin extensions cannot be called with the
     * receiver as an argument, so this does not recurse.
     */
    public suspend fun ClientPost.toFingerprint(): String =
        withContext(Dispatchers.IO) { toFingerprint(this@toFingerprint) }

    /**
     * Picks the error type in two steps: first the field the server blamed, then the detail case.
     * Detail cases not expected for that field fall back to that field's Unknown type. The same
     * detail, such as MAXCHARLIMITREACHED, maps to different types depending on the field. Every
     * value of field is listed, so the when needs no else.
     */
    public fun PutPostResponse.Error.toDomain(): PostCreationError {
        return when (field) {
            PutPostResponse.Error.Field.CONTENT_PARENT -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MISSINGPARENT -> PostCreationError.TopicError.Missing(message)
                else -> PostCreationError.TopicError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_TEXT -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MISSINGTEXT -> PostCreationError.TextError.Missing(message)
                PutPostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.TextError.MaxCharLimitReached(message)
                // Carries the words listed in bannedWordUsed into the error.
                PutPostResponse.Error.DetailsCase.BANNEDWORDUSED -> PostCreationError.TextError.BannedWords(
                    message,
                    bannedWords = bannedWordUsed.wordsList,
                )

                else -> PostCreationError.TextError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_FILE -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.EMPTYFILE -> PostCreationError.FileError.EmptyFile(
                    message
                )

                PutPostResponse.Error.DetailsCase.FILESIZETOOBIG -> PostCreationError.FileError.FileSizeTooBig(
                    message
                )

                PutPostResponse.Error.DetailsCase.BADFILEFORMAT -> PostCreationError.FileError.BadFileFormat(
                    message
                )

                PutPostResponse.Error.DetailsCase.UPLOADISSUE -> PostCreationError.FileError.UploadIssue(
                    message
                )

                // DETAILS_NOT_SET has its own type only for the file field; for every other field
                // it falls into that field's Unknown.
                PutPostResponse.Error.DetailsCase.DETAILS_NOT_SET -> PostCreationError.FileError.DetailsNotSet(
                    message
                )

                else -> PostCreationError.FileError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_POLL -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.PollError.MaxCharLimitReached(
                    message
                )

                PutPostResponse.Error.DetailsCase.BADPOLLANSWERNUMBER -> PostCreationError.PollError.BadPollAnswerNumber(
                    message
                )

                else -> PostCreationError.PollError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_CATCHPHRASE -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.CatchPhraseError.MaxCharLimitReached(
                    message
                )
                else -> PostCreationError.CatchPhraseError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_CTA -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> PostCreationError.CtaError.MaxCharLimitReached(message)
                PutPostResponse.Error.DetailsCase.INVALIDAUTHOR -> PostCreationError.CtaError.InvalidAuthor(message)
                PutPostResponse.Error.DetailsCase.MISSINGCTATEXT -> PostCreationError.CtaError.MissingText(message)
                PutPostResponse.Error.DetailsCase.MISSINGCTATARGET -> PostCreationError.CtaError.MissingTarget(message)
                PutPostResponse.Error.DetailsCase.INVALIDCTATARGET -> PostCreationError.CtaError.InvalidTarget(message)
                else -> PostCreationError.CtaError.Unknown(message)
            }

            PutPostResponse.Error.Field.CONTENT_CLIENT_OBJECT -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.MISSINGCLIENTOBJECTID -> PostCreationError.ClientObjectError.MissingClientObjectId(message)
                else -> PostCreationError.ClientObjectError.Unknown(message)
            }

            // With no specific field, only the rate-limit detail is recognised, and it carries
            // waitInSec from the response. Any other detail becomes OtherError.
            PutPostResponse.Error.Field.UNKNOWN -> when (detailsCase) {
                PutPostResponse.Error.DetailsCase.PUBLICATIONRATELIMITEXCEEDED -> PostCreationError.PublicationRateLimitExceeded(
                    message,
                    waitInSec = publicationRateLimitExceeded.waitInSec,
                )

                else -> PostCreationError.OtherError(message)
            }

            // UNRECOGNIZED is the protobuf value for an enum number that the generated code does
            // not know.
            PutPostResponse.Error.Field.UNRECOGNIZED -> PostCreationError.OtherError(message)
        }
    }

    /**
     * Uses the same two-step mapping. Here field UNKNOWN holds the client token errors. Fields not
     * listed, including UNRECOGNIZED, reach OtherError through else.
     */
    public fun GetOrCreateBridgePostResponse.Error.toDomain(): ClientPostError {
        return when (field) {
            GetOrCreateBridgePostResponse.Error.Field.UNKNOWN -> when (detailsCase) {
                GetOrCreateBridgePostResponse.Error.DetailsCase.INVALIDCLIENTTOKEN -> ClientPostError.TokenError.Invalid(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.EXPIREDCLIENTTOKEN -> ClientPostError.TokenError.Expired(message)
                else -> ClientPostError.TokenError.Unknown(message)
            }
            GetOrCreateBridgePostResponse.Error.Field.CONTENT_TEXT -> when (detailsCase) {
                GetOrCreateBridgePostResponse.Error.DetailsCase.MISSINGTEXT -> ClientPostError.TextError.Missing(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.MAXCHARLIMITREACHED -> ClientPostError.TextError.MaxCharLimitReached(message)
                else -> ClientPostError.TextError.Unknown(message)
            }
            GetOrCreateBridgePostResponse.Error.Field.CONTENT_FILE -> when (detailsCase) {
                GetOrCreateBridgePostResponse.Error.DetailsCase.EMPTYFILE -> ClientPostError.FileError.EmptyFile(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.FILESIZETOOBIG -> ClientPostError.FileError.FileSizeTooBig(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.BADFILEFORMAT -> ClientPostError.FileError.BadFileFormat(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.UPLOADISSUE -> ClientPostError.FileError.UploadIssue(message)
                // DOWNLOADISSUE is mapped only for bridge posts; the post creation mapper above
                // has no such case.
                GetOrCreateBridgePostResponse.Error.DetailsCase.DOWNLOADISSUE -> ClientPostError.FileError.DownloadIssue(message)
                else -> ClientPostError.FileError.Unknown(message)
            }
            GetOrCreateBridgePostResponse.Error.Field.CONTENT_CLIENT_OBJECT -> when (detailsCase) {
                GetOrCreateBridgePostResponse.Error.DetailsCase.MISSINGCTATEXT -> ClientPostError.ClientObjectError.MissingCta(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.MISSINGCLIENTOBJECTID -> ClientPostError.ClientObjectError.MissingId(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.BRIDGEPOSTUNAVAILABLE -> ClientPostError.ClientObjectError.PostUnavailable(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.INVALIDTOPICID -> ClientPostError.ClientObjectError.InvalidTopicId(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.INVALIDAUTHOR -> ClientPostError.ClientObjectError.InvalidAuthor(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.POSTNOTFOUND -> ClientPostError.ClientObjectError.PostNotFound(message)
                GetOrCreateBridgePostResponse.Error.DetailsCase.POSTALREADYEXISTS -> ClientPostError.ClientObjectError.PostAlreadyExists(message)
                else -> ClientPostError.ClientObjectError.Unknown(message)
            }
            else -> ClientPostError.OtherError(message)
        }
    }

    /**
     * Only the parent and target fields have specific types, and a missing parent is reported as
     * the post being unavailable. Every other field or detail becomes PollVoteError.Unknown.
     */
    public fun PutPollVoteResponse.Error.toDomain(): PollVoteError {
        return when (field) {
            PutPollVoteResponse.Error.Field.CONTENT_PARENT -> when (detailsCase) {
                PutPollVoteResponse.Error.DetailsCase.MISSINGPARENT -> PollVoteError.PostUnavailable(
                    message
                )

                else -> PollVoteError.Unknown(message)
            }

            PutPollVoteResponse.Error.Field.CONTENT_TARGET -> when (detailsCase) {
                PutPollVoteResponse.Error.DetailsCase.MISSINGPOLLANSWER -> PollVoteError.MissingPollAnswer(
                    message
                )

                else -> PollVoteError.Unknown(message)
            }

            else -> PollVoteError.Unknown(message)
        }
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: Post): PostEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Post.Poll): PostEntity.PollEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Post.Poll.Result): PostEntity.PollEntity.ResultEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Post.ClientObject): PostEntity.ClientObjectEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Post.CustomAction): PostEntity.CustomActionEntity = value.toEntity()
    /**
     * Returns the post without a topic; use the PostWithTopicEntity form to get one.
     */
    @JvmName("toDomainValue") fun toDomain(value: PostEntity): Post = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: PostWithTopicEntity): Post = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: PostEntity.PollEntity): Post.Poll = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: PostEntity.ClientObjectEntity): Post.ClientObject = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: PostEntity.CustomActionEntity): Post.CustomAction = value.toDomain()
    /**
     * Suspend because it reaches OctoObject.toEntity, which reads the locale from preferences.
     */
    @JvmName("toEntityValue") suspend fun toEntity(value: GetResponse): PostEntity = value.toEntity()
    /**
     * Not suspend: the counters update builds no full entity and never reads the locale.
     */
    @JvmName("toCountersUpdateEntityValue") fun toCountersUpdateEntity(value: GetResponse): PostEntity.CountersUpdate = value.toCountersUpdateEntity()
    /**
     * oldPost is forwarded unchanged; passing the stored row keeps the user's reaction and vote,
     * and passing null clears them.
     */
    @JvmName("toEntityValue") suspend fun toEntity(value: GetOrCreateBridgePostResponse.Success, oldPost: PostEntity?): PostEntity = value.toEntity(oldPost)
    @JvmName("toEntityValue") suspend fun toEntity(value: GrpcModelProto.OctoObject): PostEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Aggregate): PostEntity.CountersEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Poll, originalLanguage: String, translatedLanguage: String): PostEntity.PollEntity = value.toEntity(originalLanguage, translatedLanguage)
    @JvmName("toEntityValue") fun toEntity(value: PollAnswerResult): PostEntity.PollEntity.ResultEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: CTA, originalLanguage: String, translatedLanguage: String?): TranslatableTextEntity = value.toEntity(originalLanguage, translatedLanguage)
    /**
     * Throws NullPointerException when the draft has no topic, just as the extension form does.
     */
    @JvmName("toProtoValue") suspend fun toProto(value: Post.Draft): RwOctoObject = value.toProto()
    /**
     * Suspend like its extension form, which sends the attachment through the media mapper with
     * localDownload set.
     */
    @JvmName("toProtoValue") suspend fun toProto(value: ClientPost): GrpcModelProto.Post = value.toProto()
    @JvmName("toDomainValue") fun toDomain(value: PutPostResponse.Error): PostCreationError = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: GetOrCreateBridgePostResponse.Error): ClientPostError = value.toDomain()
    /**
     * Only the parent and target fields produce specific poll vote errors; any other result is
     * PollVoteError.Unknown.
     */
    @JvmName("toDomainValue") fun toDomain(value: PutPollVoteResponse.Error): PollVoteError = value.toDomain()
}
