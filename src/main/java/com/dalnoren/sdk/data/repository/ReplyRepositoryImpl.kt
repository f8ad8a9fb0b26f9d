/*
 * Serves replies to a comment from the local database and keeps that database in step with the
 * server. Read flows join stored reply rows with the current user's blocked-profile list, so a
 * reply drops out as soon as its author becomes blocked. Write methods turn gRPC responses into
 * entities through ReplyMapper and upsert them. sendReply and deleteReply call the remote object
 * service first and change local rows only after that call returns. Exceptions from those calls go
 * through handleGrpcException, which turns gRPC status codes into failure results.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.ReplyMapper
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
import com.dalnoren.sdk.domain.repository.ReplyRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ReplyRepositoryImpl(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    feedDao: FeedDao,
    private val replyDao: ReplyDao,
    userService: UserService,
    notificationService: NotificationService,
    feedService: FeedService,
    objectService: ObjectService,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper,
    feedMapper: FeedMapper,
    reactionMapper: ReactionMapper,
    private val replyMapper: ReplyMapper,
) : OctopusItemRepositoryImpl<Comment.Reply, Comment.Reply.Draft, Comment.Reply.CreationError>(
    securedDataStore = securedDataStore,
    preferencesDataStore = preferencesDataStore,
    userConfigDao = userConfigDao,
    profileDao = profileDao,
    feedDao = feedDao,
    userService = userService,
    notificationService = notificationService,
    feedService = feedService,
    objectService = objectService,
    userMapper = userMapper,
    userConfigMapper = userConfigMapper,
    profileMapper = profileMapper,
    feedMapper = feedMapper,
    reactionMapper = reactionMapper,
), ReplyRepository {
    /**
     * Re-emits whenever either the reply row or the blocked list changes, and emits null both when
     * the row is missing and when its author is blocked. A reply with no author, or whose
     * isBlocked check is not true, is kept.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Comment.Reply?> {
        val repliesEntityFlow = replyDao.getReply(itemId)
        val userBlockedProfileIdsFLow = getProfileFlow().map { it?.blockedProfiles }
        return combine(
            repliesEntityFlow,
            userBlockedProfileIdsFLow
        ) { replyEntity, blockedProfiles ->
           replyEntity?.let { replyMapper.toDomain(it) }?.takeIf { it.author?.isBlocked(blockedProfiles) != true }
        }
    }

    /**
     * Output follows the order of feedItems, not the order the DAO returns rows in, and silently
     * skips feed items with no stored reply. Each item searches the whole entity list, so cost
     * grows with items times rows; with duplicate ids, find takes the first match.
     */
    override suspend fun getLocalItems(feedItems: List<Feed.Item>): Flow<List<Comment.Reply>> {
        val repliesEntityFlow = replyDao.getRepliesByIds(feedItems.map(Feed.Item::itemId))
        val userBlockedProfileIdsFLow = getProfileFlow().map { it?.blockedProfiles }
        return combine(
            repliesEntityFlow,
            userBlockedProfileIdsFLow
        ) { repliesEntity, blockedProfiles ->
            feedItems.mapNotNull { item ->
                repliesEntity.find { entity -> entity?.reply?.id == item.itemId }
                    ?.let { replyMapper.toDomain(it) }
            }.filter { it.author?.isBlocked(blockedProfiles) != true }
        }
    }

    /**
     * The returned domain object is mapped from the same entity that was stored, so callers see
     * exactly what the database now holds.
     */
    override suspend fun upsertLocalItem(item: GetResponse): Comment.Reply {
        val entity = replyMapper.toEntity(item)
        replyDao.upsertReply(entity)
        return replyMapper.toDomain(entity)
    }

    override suspend fun upsertLocalItems(
        items: List<GetResponse>,
        childItems: List<GetResponse>
    ) {
        replyDao.upsertReplies(items.map { replyMapper.toEntity(it) })
    }

    /**
     * Only counter fields go through toCounterUpdateEntity, so the rest of the stored reply is
     * left as it is.
     */
    override suspend fun updateLocalCounters(counters: GetResponse) =
        replyDao.updateReplyCounters(replyMapper.toCounterUpdateEntity(counters))

    override suspend fun updateLocalCounters(
        counters: List<GetResponse>,
        childCounters: List<GetResponse>
    ) = replyDao.updateRepliesCounters(counters.map(replyMapper::toCounterUpdateEntity))

    /**
     * Writes a whole new entity built from a copy of the in-memory reply, so any field that
     * changed in the database since item was read is overwritten.
     */
    override suspend fun updateLocalReaction(
        item: Comment.Reply,
        reaction: OctopusItem.Reaction?,
        reactions: List<OctopusItem.ReactionCount>
    ) = replyDao.upsertReply(replyMapper.toEntity(item.copy(userReaction = reaction, reactions = reactions)))

    override suspend fun sendReply(draftItem: Comment.Reply.Draft, isParentTranslated: Boolean): OctopusResult<Comment.Reply, Comment.Reply.CreationError> =
        try {
            val response = objectService.putReply(replyMapper.toProto(draftItem), isParentTranslated)
            // On success the server's reply is stored. The result then takes its comment from the
            // draft instead of the mapped entity.
            if (response.hasSuccess())
                replyMapper.toEntity(response.success.reply).let {
                    replyDao.upsertReply(it)
                    OctopusResult.Success(replyMapper.toDomain(it).copy(comment = draftItem.comment))
                }
            else {
                // Each server validation error is mapped to a creation error, and all of them are
                // returned together as InvalidArguments; nothing is written locally.
                val errors = response.fail.errorsList.map { replyMapper.toDomain(it) }
                OctopusResult.Failure.InvalidArguments(errors)
            }
        } catch (e: Exception) {
            // handleGrpcException rethrows anything that is not a StatusException, so only gRPC
            // status failures become results.
            handleGrpcException(e)
        }

    override suspend fun deleteReply(reply: Comment.Reply): OctopusResult<Unit, Nothing> = try {
        // Deletes on the server first. If that call throws, the local row is kept and the error
        // becomes a failure result.
        objectService.deleteReply(reply.id)
        deleteLocalItem(reply.id)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        handleGrpcException(e)
    }

    override suspend fun deleteLocalItem(itemId: String) = replyDao.deleteReply(itemId)

    /**
     * Removes every stored reply whose id is not in ids, so passing an empty list would clear all
     * of them.
     */
    override suspend fun deleteLocalItemsNotIn(ids: List<String>) = replyDao.deleteRepliesNotIn(ids)

    // Logs the error and maps a gRPC status to a connection failure; any other exception is rethrown.
    private fun handleGrpcException(e: Exception): OctopusResult.Failure.Connection {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        // Non-gRPC exceptions, coroutine cancellation included, propagate to the caller after
        // being logged.
        if (e !is StatusException) throw e
        return when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            // An empty status description becomes null, so an empty string and a missing
            // description are treated the same.
            Status.Code.UNAUTHENTICATED ->
                OctopusResult.Failure.UserNotAuthenticated(e.status.description?.takeIf { it.isNotEmpty() })
            // Codes not listed above fall through to StatusError with their numeric value, for
            // example INTERNAL gives 13, together with the original exception.
            Status.Code.PERMISSION_DENIED ->
                OctopusResult.Failure.PermissionDenied(e.status.description?.takeIf { it.isNotEmpty() })
            else -> OctopusResult.Failure.StatusError(
                e.status.code.value(),
                e.status.description?.takeIf { it.isNotEmpty() },
                e
            )
        }
    }
}
