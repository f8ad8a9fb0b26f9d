/*
 * Post-specific repository: caches posts and their featured comments locally and runs the remote
 * post operations, on top of a generic item repository that supplies the shared services and
 * helpers. Server responses are turned into entities by postMapper, stored through postDao, and
 * handed back as domain Posts built from those same entities. Each network call sits in a try
 * block whose exception goes to statusFailure, which turns gRPC status errors into Connection
 * failures and rethrows anything else. Client-object ("bridge") posts follow a fixed order: fetch,
 * create only when the fetch reports PostNotFound, then fetch again only when creation reports
 * PostAlreadyExists. Poll votes are written locally before the server call and put back to the
 * original post when the call fails.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.data.mapper.toFingerprint
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusReactionKind
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.domain.repository.SetReactionOnBridgePostError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Only the post and comment DAOs and mappers are kept as fields here. The other constructor
 * arguments are plain parameters handed to the base class, so objectService, getProfileFlow,
 * fetchItem and setReaction used below are inherited members.
 */
class PostRepositoryImpl(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    feedDao: FeedDao,
    private val postDao: PostDao,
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
    private val postMapper: PostMapper,
    internal val commentMapper: CommentMapper,
) : OctopusItemRepositoryImpl<Post, Post.Draft, PostCreationError>(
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
),
    PostRepository {

    /**
     * Emits null while no post with this id is stored. Because the profile flow is combined in, a
     * change of the current profile's userId also causes a new emission, even though the mapping
     * reads only the post.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Post?> = with(postMapper) {
        val localItemFlow = postDao.getPostFlow(itemId)
        val localProfileFlow = getProfileFlow().map { it?.userId }
        combine(
            localItemFlow,
            localProfileFlow,
        ) { post, profileId ->
            post?.toDomain()
        }
    }

    /**
     * The output follows the order of feedItems, not the order the DAO returns rows in, and drops
     * feed items whose post is not stored locally. Example: feedItems [A (featured c1), B, C],
     * stored posts [C, A] and comment c1 give [A with c1, C]. Each feed item is found by a linear
     * search of the lists, so cost grows as feed size times row count.
     */
    override suspend fun getLocalItems(feedItems: List<Feed.Item>): Flow<List<Post>> = with(postMapper) {
        val localItemFlow = postDao.getPostsByIds(feedItems.map { it.itemId })
        val localCommentFlow = commentDao.getCommentsByIds(feedItems.mapNotNull { it.featuredChildId })
        val localProfileFlow = getProfileFlow().map { it?.userId }
        combine(
            localItemFlow,
            localCommentFlow,
            localProfileFlow,
        ) { posts, comments, profileId ->
            // Keep the feed order and attach the featured comment of each post
            feedItems.mapNotNull { feedItem ->
                val post = posts.firstOrNull { it.post.id == feedItem.itemId } ?: return@mapNotNull null
                // A featured comment that is not stored locally leaves featuredComment null; the
                // post is still kept.
                val featuredComment = comments.firstOrNull { it.comment.id == feedItem.featuredChildId }
                post.toDomain().copy(featuredComment = featuredComment?.let { commentMapper.toDomain(it) })
            }
        }
    }

    /**
     * The Post returned is built from the entity that was just written, so the caller sees exactly
     * the stored form.
     */
    override suspend fun upsertLocalItem(item: GetResponse): Post {
        val entity = postMapper.toEntity(item)
        postDao.upsertPost(entity)
        return postMapper.toDomain(entity)
    }

    /**
     * Posts and child comments go to the DAO in one call, not as separate upserts.
     */
    override suspend fun upsertLocalItems(items: List<GetResponse>, childItems: List<GetResponse>) {
        val postEntities = items.map { postMapper.toEntity(it) }
        val commentEntities = childItems.map { commentMapper.toEntity(it) }
        postDao.upsertPostsAndComments(postEntities, commentEntities)
    }

    /**
     * Only the counter columns are updated, through a dedicated update entity, so the other stored
     * post fields are left as they are.
     */
    override suspend fun updateLocalCounters(counters: GetResponse) {
        val update = postMapper.toCountersUpdateEntity(counters)
        postDao.updatePostCounters(update)
    }

    override suspend fun updateLocalCounters(counters: List<GetResponse>, childCounters: List<GetResponse>) {
        val postUpdates = counters.map { postMapper.toCountersUpdateEntity(it) }
        val commentUpdates = childCounters.map { commentMapper.toCounterUpdateEntity(it) }
        postDao.updatePostsAndCommentsCounters(postUpdates, commentUpdates)
    }

    /**
     * Updates the reaction locally using a known [Post]
     */
    override suspend fun updateLocalReaction(
        item: Post,
        reaction: OctopusItem.Reaction?,
        reactions: List<OctopusItem.ReactionCount>,
    ) {
        // The whole row is rebuilt from the caller's Post, so any stored field that differs from
        // item is overwritten, not only the reactions.
        val entity = postMapper.toEntity(
            item.copy(
                reactions = reactions,
                userReaction = reaction,
            ),
        )
        postDao.upsertPost(entity)
    }

    /**
     * On success the created post is stored and returned with the draft's topic copied over
     * whatever the mapped entity holds. A fail response becomes InvalidArguments with each server
     * error mapped. Exceptions go through statusFailure.
     */
    override suspend fun sendPost(
        draftItem: Post.Draft,
    ): OctopusResult<Post, PostCreationError> = try {
        val request = postMapper.toProto(draftItem)
        val response = objectService.putPost(request)
        if (response.hasSuccess()) {
            val octoObject =
                response.success
                    .post
            val entity = postMapper.toEntity(octoObject)
            postDao.upsertPost(entity)
            OctopusResult.Success(postMapper.toDomain(entity).copy(topic = draftItem.topic))
        } else {
            OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map { postMapper.toDomain(it) })
        }
    } catch (e: Exception) {
        statusFailure(e)
    }

    /**
     * Watches the stored post linked to a client object id; emits null while none is stored.
     */
    override fun getClientObjectPostFlow(clientObjectId: String): Flow<Post?> = with(postMapper) {
        postDao
            .getPostByClientObject(clientObjectId)
            .map { it?.toDomain() }
    }

    /**
     * Example: the fetch reports PostNotFound, creation then reports PostAlreadyExists because the
     * post now exists, so a second fetch runs and its result is returned as is, with no further
     * retry. Any other result, success or failure, ends the sequence where it occurs.
     */
    override suspend fun fetchOrCreateClientObjectPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (String) -> String?)?,
    ): OctopusResult<Post, ClientPostError> {
        // First query the existing object.
        val result = fetchBridgePost(clientPost.objectId)

        // If we have anything other than a PostNotFound error, return the result.
        if (result !is OctopusResult.Failure.InvalidArguments) return result
        // Only a PostNotFound among the errors leads on to creation; other InvalidArguments errors
        // are returned unchanged.
        if (result.hasError(ClientPostError.ClientObjectError.PostNotFound::class).not()) return result
        result.error as ClientPostError.ClientObjectError.PostNotFound

        // Then try to create the post
        val token =
            tokenProvider?.let {
                // The token provider gets the client post's fingerprint; with no provider the
                // token is null and creation is still attempted.
                it(postMapper.toFingerprint(clientPost))
            }
        val creationResponse = createBridgePost(clientPost, token)

        // If we have anything other than a PostAlreadyExists error, return the result.
        if (creationResponse !is OctopusResult.Failure.InvalidArguments) return creationResponse
        if (creationResponse.hasError(ClientPostError.ClientObjectError.PostAlreadyExists::class).not()) {
            return creationResponse
        }
        creationResponse.error as ClientPostError.ClientObjectError.PostAlreadyExists

        // If the post already exists, query the existing object again.
        return fetchBridgePost(clientPost.objectId)
    }

    /**
     * A success is stored through saveBridgePost before it is returned. Server errors become
     * InvalidArguments, and exceptions go through statusFailure.
     */
    private suspend fun fetchBridgePost(clientObjectId: String): OctopusResult<Post, ClientPostError> {
        try {
            val fetchResponse = objectService.getBridgePost(clientObjectId)
            return when {
                fetchResponse.hasSuccess() -> {
                    val post = saveBridgePost(fetchResponse.success)
                    OctopusResult.Success(post)
                }

                else -> {
                    val errors = fetchResponse.fail.errorsList.map {
                        postMapper.toDomain(it)
                    }
                    OctopusResult.Failure.InvalidArguments(errors)
                }
            }
        } catch (e: Exception) {
            return statusFailure(e)
        }
    }

    private suspend fun createBridgePost(
        clientPost: ClientPost,
        clientToken: String?,
    ): OctopusResult<Post, ClientPostError> {
        try {
            val createRequest = postMapper.toProto(clientPost)
            // The topic id and the optional client token travel next to the request built from the
            // client post.
            val createResponse = objectService.createBridgePost(createRequest, clientPost.topicId, clientToken)
            return when {
                createResponse.hasSuccess() -> {
                    val post = saveBridgePost(createResponse.success)
                    OctopusResult.Success(post)
                }

                else -> {
                    val errors = createResponse.fail.errorsList.map {
                        postMapper.toDomain(it)
                    }
                    OctopusResult.Failure.InvalidArguments(errors)
                }
            }
        } catch (e: Exception) {
            return statusFailure(e)
        }
    }

    /**
     * Save the GetOrCreateBridgePostResponse.Success and return the Post.
     */
    private suspend fun saveBridgePost(success: GetOrCreateBridgePostResponse.Success): Post {
        // The row already stored under the bridge post's id, if any, is passed to the mapper with
        // the response, so the new entity is built from both; with no stored row it is built from
        // the response alone.
        val id = success.postBridge.id
        val currentPost = postDao.getPost(id)
        val newPost = postMapper.toEntity(success, currentPost?.post)
        postDao.upsertPost(newPost)
        return postMapper.toDomain(newPost)
    }

    /**
     * The local row is deleted only after the remote delete returns without throwing; on a failure
     * the local post stays.
     */
    override suspend fun deletePost(post: Post): OctopusResult<Unit, Nothing> = try {
        objectService.deletePost(post.id)
        deleteLocalItem(post.id)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        statusFailure(e)
    }

    override suspend fun deleteLocalItem(itemId: String) {
        postDao.deletePost(itemId)
    }

    /**
     * Every stored post whose id is not in ids is deleted.
     */
    override suspend fun deleteLocalItemsNotIn(ids: List<String>) = postDao.deletePostsNotIn(ids)

    override suspend fun setReactionOnBridgePost(
        reactionKind: OctopusReactionKind?,
        clientObjectRelatedPostId: String,
    ): OctopusResult<OctopusItem.Reaction?, SetReactionOnBridgePostError> {
        // An Unknown reaction kind is rejected before any lookup or network call.
        if (reactionKind is OctopusItem.Reaction.Kind.Unknown) {
            return OctopusResult.Failure.InvalidArguments(SetReactionOnBridgePostError.UnknownReaction)
        }
        // The local row is tried first, then a remote fetch. Any failure of that fetch collapses
        // to null through getOrNull and is reported as PostNotFound.
        val postResult = postDao.getPost(clientObjectRelatedPostId)?.let { postMapper.toDomain(it) }
            ?: fetchItem(clientObjectRelatedPostId, false, false).getOrNull()
        val post = postResult ?: return OctopusResult.Failure.InvalidArguments(SetReactionOnBridgePostError.PostNotFound)
        // A post with no clientObject is not a bridge post and gets no reaction.
        if (post.clientObject == null) return OctopusResult.Failure.InvalidArguments(SetReactionOnBridgePostError.PostIsNotABridge)

        // A null reactionKind, or one that is not a Reaction.Kind, reaches setReaction as null.
        // Success and connection failures pass through; each argument error is remapped:
        // ItemUnavailable becomes PostNotFound, and every other error is wrapped with its message.
        return when (val result = setReaction(post, reactionKind as? OctopusItem.Reaction.Kind, null)) {
            is OctopusResult.Success -> result
            is OctopusResult.Failure.Connection -> result
            is OctopusResult.Failure.InvalidArguments -> {
                OctopusResult.Failure.InvalidArguments(
                    result.errors
                        .map {
                            when (it) {
                                is SetReactionError.ItemUnavailable -> SetReactionOnBridgePostError.PostNotFound
                                else -> SetReactionOnBridgePostError.ReactionError(it.errorMessage)
                            }
                        },
                )
            }
        }
    }

    /**
     * Optimistic update: the chosen answer's count goes up by one and pollVoteId is set, and this
     * is stored before the server call. Example: results [a1: 3, a2: 5] and a vote for a2 store
     * [a1: 3, a2: 6]. A post without a poll keeps poll null but still gets pollVoteId.
     */
    override suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        isPostTranslated: Boolean,
    ): OctopusResult<Post, PollVoteError> = try {
        val newPollAnswerId = answer.id
        val newPost = post.copy(
            poll = post.poll?.let { poll ->
                poll.copy(
                    results = poll.results.map {
                        if (it.answerId == answer.id) {
                            it.copy(voteCount = it.voteCount + 1)
                        } else {
                            it
                        }
                    },
                )
            },
            pollVoteId = newPollAnswerId,
        )
        postDao.upsertPost(postMapper.toEntity(newPost))
        try {
            // On success only pollVoteId is replaced with the server's answer id; the optimistic
            // counts stay as stored.
            val pollVote = objectService.pollVote(post.id, answer.id, isPostTranslated)
            // Use the answer id returned by the server
            if (pollVote.hasSuccess()) {
                val updatedPost = newPost.copy(
                    pollVoteId = pollVote.success.pollVote.content.vote.pollAnswerId,
                )
                postDao.upsertPost(postMapper.toEntity(updatedPost))
                OctopusResult.Success(updatedPost)
            } else {
                // Revert the local changes
                postDao.upsertPost(postMapper.toEntity(post))
                // The original post has already been written back, so the returned errors come
                // with the local state restored.
                OctopusResult.Failure.InvalidArguments(pollVote.fail.errorsList.map { postMapper.toDomain(it) })
            }
        } catch (e: Exception) {
            // Revert changes
            postDao.upsertPost(postMapper.toEntity(post))
            // The original post is restored before rethrowing, so the outer catch, or the caller
            // for a non-status exception, never sees the optimistic state left in storage.
            throw e
        }
    } catch (e: Exception) {
        statusFailure(e)
    }

    /**
     * Every exception is logged. Only StatusException becomes a Connection failure; anything else
     * is rethrown, escaping the callers' catch blocks. An empty status description is turned into
     * null. Example: UNAVAILABLE gives NoNetwork, while DEADLINE_EXCEEDED falls to StatusError
     * with code value 4.
     */
    private fun statusFailure(e: Exception): OctopusResult.Failure.Connection {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        return when (e) {
            is StatusException -> when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> {
                    OctopusResult.Failure.UserNotAuthenticated(e.status.description?.takeIf { it.isNotEmpty() })
                }
                Status.Code.PERMISSION_DENIED -> {
                    OctopusResult.Failure.PermissionDenied(e.status.description?.takeIf { it.isNotEmpty() })
                }
                else -> OctopusResult.Failure.StatusError(
                    e.status.code.value(),
                    e.status.description?.takeIf { it.isNotEmpty() },
                    e,
                )
            }
            else -> throw e
        }
    }
}
