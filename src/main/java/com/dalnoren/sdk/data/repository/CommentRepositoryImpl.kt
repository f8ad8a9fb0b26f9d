/*
 * Keeps comments in the local database and sends or deletes them on the server, reusing the
 * generic item repository base class and adding comment-specific DAO and mapper calls. Local reads
 * combine comment DAO flows with the profile flow, so they drop comments by blocked authors and
 * emit again whenever either source changes. Writes map server GetResponse messages to entities
 * with CommentMapper, map child items as replies with ReplyMapper, and then upsert the rows or
 * their counters. sendComment and deleteComment call ObjectService first and change the local
 * store only after that call returns, turning gRPC status failures into OctopusResult failures.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.ReplyMapper
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Most constructor arguments are only forwarded to the base class; commentDao, commentMapper and
 * replyMapper are the only ones kept as properties here.
 */
class CommentRepositoryImpl(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    feedDao: FeedDao,
    private val commentDao: CommentDao,
    userService: UserService,
    notificationService: NotificationService,
    feedService: FeedService,
    objectService: ObjectService,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper,
    feedMapper: FeedMapper,
    reactionMapper: ReactionMapper,
    private val commentMapper: CommentMapper,
    private val replyMapper: ReplyMapper,
) : OctopusItemRepositoryImpl<Comment, Comment.Draft, Comment.CreationError>(
    securedDataStore,
    preferencesDataStore,
    userConfigDao,
    profileDao,
    feedDao,
    userService,
    notificationService,
    feedService,
    objectService,
    userMapper,
    userConfigMapper,
    profileMapper,
    feedMapper,
    reactionMapper,
), CommentRepository {

    override fun getLocalItemFlow(itemId: String): Flow<Comment?> {
        // Emits null when no row exists or when the author is blocked. A comment with no author is
        // always kept. blockedProfiles is null while there is no profile and is passed to
        // isBlocked as it is.
        return commentDao.getComment(itemId).combine(getProfileFlow().map { profile -> profile?.blockedProfiles }) { comment, blockedProfiles ->
            comment?.let(commentMapper::toDomain)
                ?.takeUnless { comment -> comment.author?.isBlocked(blockedProfiles) ?: false }
        }
    }

    override suspend fun getLocalItems(feedItems: List<Feed.Item>): Flow<List<Comment>> {
        return commentDao.getCommentsByIds(feedItems.map { item -> item.itemId })
            .combine(getProfileFlow().map { profile -> profile?.blockedProfiles }) { comments, blockedProfiles ->
                feedItems.mapNotNull { item -> comments.find { comment -> comment.comment.id == item.itemId }?.let(commentMapper::toDomain) }
                    .filterNot { comment -> comment.author?.isBlocked(blockedProfiles) ?: false }
            }
    }

    /**
     * Returns the domain model built from the entity just written, so the caller sees what was
     * stored.
     */
    override suspend fun upsertLocalItem(item: GetResponse): Comment {
        val mapper = commentMapper
        val entity = mapper.toEntity(item)
        commentDao.upsertComment(entity)
        return mapper.toDomain(entity)
    }

    override suspend fun upsertLocalItems(
        items: List<GetResponse>,
        childItems: List<GetResponse>,
    ) {
        val entities = items.map { item -> commentMapper.toEntity(item) }
        val childEntities = childItems.map { childItem -> replyMapper.toEntity(childItem) }
        // Top-level items are stored as comments and child items as replies, both passed in one
        // DAO call.
        commentDao.upsertCommentsAndReplies(
            comments = entities,
            replies = childEntities,
        )
    }

    override suspend fun updateLocalCounters(counters: GetResponse) {
        commentDao.updateCommentCounters(commentMapper.toCounterUpdateEntity(counters))
    }

    override suspend fun updateLocalCounters(
        counters: List<GetResponse>,
        childCounters: List<GetResponse>,
    ) {
        // Each list is mapped to counter-only entities, so only counter fields are sent to the DAO
        // rather than whole rows.
        commentDao.updateCommentsAndRepliesCounters(
            counters = counters.map(commentMapper::toCounterUpdateEntity),
            repliesCounters = childCounters.map(replyMapper::toCounterUpdateEntity),
        )
    }

    override suspend fun updateLocalReaction(
        item: Comment,
        reaction: OctopusItem.Reaction?,
        reactions: List<OctopusItem.ReactionCount>,
    ) {
        // Upserts the whole entity rebuilt from the given item, so every other field of the stored
        // row is replaced by the value the caller's copy holds.
        commentDao.upsertComment(
            commentMapper.toEntity(item.copy(reactions = reactions, userReaction = reaction))
        )
    }

    override suspend fun sendComment(
        draftComment: Comment.Draft,
        isParentTranslated: Boolean,
    ):
        OctopusResult<Comment, Comment.CreationError> {
        val mapper = commentMapper
        return try {
            val getResponse: OctoObjectServiceProto.PutCommentResponse = objectService
                .putComment(with(mapper) { draftComment.toProto() }, isParentTranslated)
            when {
                getResponse.hasSuccess() -> {
                    val commentItem = getResponse.success.comment
                    val entity = commentMapper.toEntity(commentItem)

                    // The local row is written only after the server confirms success, so a failed
                    // request leaves nothing stored.
                    commentDao.upsertComment(comment = entity)

                    // The returned comment takes post from the draft; the stored entity keeps
                    // whatever the mapper produced.
                    OctopusResult.Success(mapper.toDomain(entity).copy(post = draftComment.post))
                }

                else -> OctopusResult.Failure.InvalidArguments(
                    getResponse.fail.errorsList.map(mapper::toDomain),
                )
            }
        } catch (e: Exception) {
            // Only StatusException is turned into a result. Every other exception is logged and
            // then rethrown to the caller.
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            return when (e) {
                is StatusException -> {
                    // Extract details from the StatusException
                    val status = e.status
                    // Access the error description and code
                    val errorDescription = status.description.takeIf { it.isNullOrEmpty().not() }
                    // Four codes map to specific failures. Any other code, such as
                    // DEADLINE_EXCEEDED, becomes StatusError carrying its numeric value (4 in that
                    // case), the description and the exception.
                    when (status.code) {
                        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(errorDescription)
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                            errorDescription
                        )

                        else -> OctopusResult.Failure.StatusError(
                            status.code.value(),
                            errorDescription,
                            e
                        )
                    }
                }
                // Handle other exceptions
                else -> throw e
            }
        }
    }

    override suspend fun deleteComment(comment: Comment): OctopusResult<Unit, *> {
        return try {
            objectService.deleteComment(id = comment.id)
            // The local row is removed only if the server delete did not throw. A failed server
            // call therefore leaves the comment in the database.
            deleteLocalItem(itemId = comment.id)
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // The status handling is the same as in sendComment, so both methods report a given
            // gRPC code with the same failure type.
            return when (e) {
                is StatusException -> {
                    // Extract details from the StatusException
                    val status = e.status
                    // Access the error description and code
                    val errorDescription = status.description.takeIf { it.isNullOrEmpty().not() }
                    when (status.code) {
                        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(errorDescription)
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                            errorDescription
                        )

                        else -> OctopusResult.Failure.StatusError(
                            status.code.value(),
                            errorDescription,
                            e
                        )
                    }
                }
                // Handle other exceptions
                else -> throw e
            }
        }
    }

    override suspend fun deleteLocalItem(itemId: String) {
        commentDao.deleteComment(id = itemId)
    }

    override suspend fun deleteLocalItemsNotIn(ids: List<String>): Int {
        // Removes local comments whose ids are not in the given list and passes the DAO's Int
        // result through unchanged.
        return commentDao.deleteCommentsNotIn(ids = ids)
    }
}
