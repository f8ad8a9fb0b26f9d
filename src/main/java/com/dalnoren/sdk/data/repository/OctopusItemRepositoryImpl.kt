/*
 * Keeps a local store of feed items in step with a remote object service, and handles user
 * reactions on those items. Feed pages come from the feed service and are saved as
 * position-ordered rows. Items that are missing locally, outdated or in another locale are fetched
 * in full, and the rest only refresh their counters, all in one batch call. Subclasses supply the
 * item storage through the abstract hooks, so every public method here ends by writing through
 * them. gRPC status failures become typed failure results, and any other exception propagates to
 * the caller.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.OctoObjectServiceProto.GetResponse
import com.dalnoren.reactionOrNull
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.OctopusItemRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import io.grpc.Status.Code
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Generic base that subclasses tie to one item type, draft type and creation-error type. Most
 * constructor arguments only pass through to ProfileRepositoryImpl, while the feed, object and
 * mapper dependencies are used here.
 */
abstract class OctopusItemRepositoryImpl<
    Item : OctopusItem,
    Draft : OctopusItem.Draft,
    Error : OctopusItem.CreationError,
>(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    private val feedDao: FeedDao,
    userService: UserService,
    notificationService: NotificationService,
    private val feedService: FeedService,
    val objectService: ObjectService,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper,
    private val feedMapper: FeedMapper,
    private val reactionMapper: ReactionMapper,
) : ProfileRepositoryImpl(
    securedDataStore,
    preferencesDataStore,
    userConfigDao,
    profileDao,
    userService,
    notificationService,
    userMapper,
    userConfigMapper,
    profileMapper
),
    OctopusItemRepository<Item, Draft, Error> {
    /**
     * Fetches one item in full, saves it through upsertLocalItem and returns the saved domain
     * item.
     */
    final override suspend fun fetchItem(itemId: String, hasVideo: Boolean?, incrementViewCount: Boolean): OctopusResult<Item, Nothing> {
        val result = try {
            objectService.get(with(feedMapper) { FetchRequest.Full(itemId, hasVideo, incrementViewCount).toProto() }).let {
                OctopusResult.Success(upsertLocalItem(it))
            }
        } catch (e: Exception) {
            handleError(e)
        }
        // A NOT_FOUND status maps to ContentUnavailable, so the stale local copy is removed. Other
        // failures keep it.
        if (result is OctopusResult.Failure.ContentUnavailable) deleteLocalItem(itemId)
        return result
    }

    /**
     * transformLatest cancels the previous item flow whenever the feed's rows change, so the list
     * always matches the current feed membership.
     */
    final override fun getLocalItemsFlow(feedId: String): Flow<List<Item>> = feedDao.getFeedItems(feedId).transformLatest {
        emitAll(getLocalItems(it.map { feedMapper.toDomain(it) }))
    }

    /**
     * A null cursor starts the feed over. Any other cursor loads the next page and appends it
     * after the rows already stored.
     */
    final override suspend fun fetchItems(feedId: String, pageSize: Int?, pageCursor: String?): OctopusResult<Feed<Item>, Nothing> = try {
        val feedPage = if (pageCursor == null) feedService.initializeFeed(feedId, pageSize)
        else feedService.getFeedPage(pageCursor, pageSize)
        // If the stored positions go up to 9, the new page starts at 10. The first page always
        // starts at 0, as does a feed with no stored rows.
        val position = if (pageCursor == null) 0 else feedDao.getFeedItems(feedId).first().maxOfOrNull { it.position }?.plus(1) ?: 0
        val feedItems = feedPage.itemsList.mapIndexed { index, feedItemInfo ->
            with(feedMapper) { feedItemInfo.toEntity(feedId = feedId, position = position + index) }
        }
        val domainFeedItems = feedItems.map { feedMapper.toDomain(it) }
        val localItems = getLocalItems(domainFeedItems).first().let { localItems ->
            localItems.associateBy { it.id }
        }
        val localeIdentifier = preferencesDataStore.getLocaleIdentifier()
        // An item needs a full load when it has no local copy, when the feed reports a newer
        // update date, or when its stored locale differs from the current locale. For example, an
        // unchanged item cached in another language is still reloaded.
        val domainFeedItemsToLoad = domainFeedItems.filter { feedItem ->
            localItems[feedItem.itemId].let { localItem ->
                localItem == null ||
                    feedItem.updateDate.after(localItem.updateDate) ||
                    localItem.localeLanguage != localeIdentifier
            }
        }
        // Every feed item is requested exactly once, either in full or for counters only,
        // preserving feed order.
        val itemRequestList = domainFeedItems.map { item ->
            if (item in domainFeedItemsToLoad) FetchRequest.Full(item.itemId)
            else FetchRequest.Counters(item.itemId)
        }
        // Featured children are always requested in full, whatever their local state.
        val childRequestList = domainFeedItems.mapNotNull { it.featuredChildId?.let { FetchRequest.Full(it) } }
        // On failure the method returns before the feed rows are written, so the stored feed keeps
        // its previous contents.
        fetchItems(itemRequestList, childRequestList).let { if (it is OctopusResult.Failure) return it }
        // The first page replaces the whole feed, dropping old rows. Later pages are upserted so
        // earlier pages stay.
        if (pageCursor == null) feedDao.replaceFeedItems(feedId, feedItems)
        else feedDao.upsertFeedItems(feedItems)
        OctopusResult.Success(
            Feed(
                id = feedId,
                items = getLocalItemsFlow(feedId),
                nextPageCursor = feedPage.nextPageCursor.ifEmpty { null },
            )
        )
    } catch (e: Exception) {
        handleError(e)
    }

    final override suspend fun fetchItems(requests: List<FetchRequest>, childRequests: List<FetchRequest>): OctopusResult<Unit, Nothing> {
        return try {
            // Nothing to request, so no network call is made.
            if (requests.isEmpty() && childRequests.isEmpty()) return OctopusResult.Success(Unit)

            // Parent and child requests go out in a single batch. Responses are then sorted by
            // object id into the matching parent or child and full or counter groups.
            objectService.getBatch(
                (requests + childRequests).map { with(feedMapper) { it.toProto() } }
            ).let { responses ->
                val objectIds = requests.filterIsInstance<FetchRequest.Full>().map { it.itemId }
                val childObjectIds = childRequests.filterIsInstance<FetchRequest.Full>().map { it.itemId }
                upsertLocalItems(
                    items = responses.filter { it.octoObjectId in objectIds },
                    childItems = responses.filter { it.octoObjectId in childObjectIds },
                )
                // Counter responses only update counts; they are never passed to upsertLocalItems.
                val counterObjectIds = requests.filterIsInstance<FetchRequest.Counters>().map { it.itemId }
                val childCounterObjectIds = childRequests.filterIsInstance<FetchRequest.Counters>().map { it.itemId }
                updateLocalCounters(
                    counters = responses.filter { it.octoObjectId in counterObjectIds },
                    childCounters = responses.filter { it.octoObjectId in childCounterObjectIds },
                )
            }
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Same request shape as fetchItem, but only counters are written, so a missing item is not
     * deleted locally.
     */
    final override suspend fun fetchCounters(itemId: String, hasVideo: Boolean?, incrementViewCount: Boolean): OctopusResult<Unit, Nothing> {
        return try {
            objectService.get(with(feedMapper) { FetchRequest.Counters(itemId, hasVideo, incrementViewCount).toProto() })
                .let { response -> updateLocalCounters(response) }
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * When videoItemIds is null, hasVideo is null for every request rather than false.
     */
    final override suspend fun fetchCounters(
        itemIds: List<String>,
        childIds: List<String>,
        videoItemIds: List<String>?,
        incrementViewCount: Boolean,
    ): OctopusResult<Unit, Nothing> =
        fetchItems(
            itemIds.map { FetchRequest.Counters(it, videoItemIds?.contains(it), incrementViewCount) },
            childIds.map { FetchRequest.Counters(it, videoItemIds?.contains(it), incrementViewCount) },
        )

    /**
     * Updates the reaction locally first, then calls the server, then reconciles. On failure the
     * local state ends up back at the previous reaction.
     */
    final override suspend fun setReaction(
        item: Item,
        reactionKind: OctopusItem.Reaction.Kind?,
        isContentTranslated: Boolean?,
    ): OctopusResult<OctopusItem.Reaction?, SetReactionError> {
        val previousReaction = item.userReaction
        val updateResult: OctopusResult<OctopusItem.Reaction?, SetReactionError> = try {
            val newReaction = reactionKind?.let { OctopusItem.Reaction(it) }
            // Optimistic local update, shown before the network call completes.
            updateLocalReaction(item, newReaction)
            val newItemReaction: OctopusItem.Reaction? = if (reactionKind == null) {
                // Without a non-empty id on the existing reaction, no delete request is sent, yet
                // the result is still a null reaction.
                item.userReaction?.id?.takeIf { it.isNotEmpty() }?.let { objectService.deleteReaction(it) }
                null
            } else {
                val response = objectService.putReaction(item.id, reactionKind.unicode, isContentTranslated = isContentTranslated)
                // This early return restores the previous reaction itself, because it skips the
                // reconciliation step below.
                if (!response.hasSuccess()) {
                    updateLocalReaction(item, previousReaction)
                    return OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map { reactionMapper.toDomain(it) })
                }
                // A success response without a reaction yields null.
                response.success?.reactionOrNull?.let(reactionMapper::toDomain)
            }
            OctopusResult.Success(newItemReaction)
        } catch (e: Exception) {
            handleError(e)
        }
        // Because the counts are always recomputed from the unchanged item snapshot, this second
        // call replaces the optimistic state instead of counting twice.
        when (updateResult) {
            is OctopusResult.Success -> updateLocalReaction(item, updateResult.data)
            is OctopusResult.Failure -> updateLocalReaction(item, previousReaction)
        }
        return updateResult
    }

    /**
     * Derives new per-kind counts from the item's stored reactions by taking back the user's old
     * reaction and adding the new one.
     */
    private suspend fun updateLocalReaction(
        item: Item,
        reaction: OctopusItem.Reaction?,
    ) {
        val alteredReactions = item.reactions.associateBy { it.reactionKind }.toMutableMap()
        item.userReaction?.kind?.let { existingKind ->
            alteredReactions[existingKind]?.let { existingKindCount ->
                val existingKindNewCount = existingKindCount.count - 1
                // Example: with heart 3 and like 1, where the user had like, like drops to 0 and
                // its entry is removed. Setting heart then gives heart 4.
                if (existingKindNewCount > 0) alteredReactions[existingKind] = existingKindCount.copy(count = existingKindNewCount)
                else alteredReactions.remove(existingKind)
            }
        }
        if (reaction != null) {
            alteredReactions[reaction.kind] = alteredReactions[reaction.kind]?.let { existingReactionCount ->
                existingReactionCount.copy(count = existingReactionCount.count + 1)
            } ?: OctopusItem.ReactionCount(reaction.kind, 1)
        }
        updateLocalReaction(
            item = item,
            reaction = reaction,
            reactions = alteredReactions.values.toList().sortedByDescending { it.count },
        )
    }

    final override suspend fun deleteLocalOrphanedItems() {
        val protectedIds = feedDao.getAllFeedItemIds()
        // With no feed rows at all, nothing is deleted, rather than clearing every item.
        if (protectedIds.isEmpty()) return
        deleteLocalItemsNotIn(protectedIds)
    }

    abstract suspend fun getLocalItems(feedItems: List<Feed.Item>): Flow<List<Item>>

    /**
     * Saves a full object response and returns it as a domain item.
     */
    abstract suspend fun upsertLocalItem(item: GetResponse): Item

    abstract suspend fun upsertLocalItems(items: List<GetResponse>, childItems: List<GetResponse>)

    abstract suspend fun deleteLocalItem(itemId: String)

    /**
     * Removes the stored items whose ids are not in the list and returns the number removed.
     */
    abstract suspend fun deleteLocalItemsNotIn(ids: List<String>): Int

    abstract suspend fun updateLocalCounters(counters: GetResponse)

    /**
     * Applies counter-only responses for parents and, optionally, children.
     */
    abstract suspend fun updateLocalCounters(counters: List<GetResponse>, childCounters: List<GetResponse> = emptyList())

    abstract suspend fun updateLocalReaction(item: Item, reaction: OctopusItem.Reaction?, reactions: List<OctopusItem.ReactionCount>)

    // Maps gRPC status errors to failure results; any other exception is rethrown.
    private fun handleError(e: Exception): OctopusResult.Failure.Connection {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        // Non-status exceptions, including coroutine cancellation, propagate out of the calling
        // public method instead of becoming a result.
        if (e !is StatusException) {
            throw e
        } else {
            val status = e.status.code
            // A blank description is turned into null.
            val errorMessage = e.status.description?.takeIf { it.isNotEmpty() }
            return when (status) {
                Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(errorMessage)
                Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(errorMessage)
                else -> OctopusResult.Failure.StatusError(code = status.value(), description = errorMessage, exception = e)
            }
        }
    }
}
