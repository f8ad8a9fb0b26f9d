/*
 * Generic contract for item repositories, typed by item, draft and creation-error kinds. It offers
 * Flow getters for one item or a feed's items, server fetches of items and counters, reactions,
 * and removal of orphaned local items. Several overloads are default methods that reshape their
 * arguments and delegate to a fuller overload, so an implementation supplies only the abstract
 * ones.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

interface OctopusItemRepository<Item : OctopusItem, Draft: OctopusItem.Draft, Error: OctopusItem.CreationError> {
    fun getLocalItemFlow(itemId: String): Flow<Item?>
    fun getLocalItemsFlow(feedId: String): Flow<List<Item>>
    suspend fun fetchItem(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean,
    ): OctopusResult<Any?, *>

    /**
     * The only fetch typed with its payload, a Feed page of items; pageSize and pageCursor default
     * to null.
     */
    suspend fun fetchItems(feedId: String, pageSize: Int? = null, pageCursor: String? = null): OctopusResult<Feed<Item>, *>

    suspend fun fetchItems(
        requests: List<FetchRequest>,
        childRequests: List<FetchRequest> = emptyList()
    ): OctopusResult<Any, *>

    /**
     * Turns each id into a FetchRequest.Full with no child requests; for example ["a","b"] becomes
     * two Full requests.
     */
    suspend fun fetchItems(itemIds: List<String>): OctopusResult<Any, *> =
        fetchItems(itemIds.map { FetchRequest.Full(it) })

    /**
     * Delegates with hasVideo null and incrementViewCount false.
     */
    suspend fun fetchCounters(
        itemId: String
    ): OctopusResult<Any, *> = fetchCounters(itemId, null, false)
    suspend fun fetchCounters(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean
    ): OctopusResult<Any, *>

    /**
     * Delegates with videoItemIds null and incrementViewCount false; childIds defaults to an empty
     * list.
     */
    suspend fun fetchCounters(
        itemIds: List<String>,
        childIds: List<String> = emptyList()
    ): OctopusResult<Any, *> = fetchCounters(
        itemIds,
        childIds,
        null,
        false
    )
    suspend fun fetchCounters(
        itemIds: List<String>,
        childIds: List<String> = emptyList(),
        videoItemIds: List<String>?,
        incrementViewCount: Boolean
    ): OctopusResult<Any, *>

    /**
     * reactionKind is nullable, and success may carry a null Reaction; failures are typed as
     * SetReactionError.
     */
    suspend fun setReaction(
        item: Item,
        reactionKind: OctopusItem.Reaction.Kind?,
        isContentTranslated: Boolean?
    ): OctopusResult<OctopusItem.Reaction?, SetReactionError>

    suspend fun deleteLocalOrphanedItems()
}
