/*
 * An in-memory ReplyRepository keeps two MutableStateFlows: one holds every reply, the other maps
 * feed ids to ordered feed items that point to reply ids. The read flows join the two, so a change
 * to either state re-emits to every observer. fetchItems fills or refreshes a feed's entry and
 * adds only replies that are not already stored. sendReply, deleteReply and setReaction change
 * only the reply state. The batch fetch, counter and cleanup calls succeed without doing anything.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.OctopusItem.ReactionCount
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.test.mock.MockReplies
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class FakeReplyRepository : ReplyRepository {

    /**
     * This is where reply content lives, and every read flow is built from it, so any update here
     * reaches both the single-item flows and the feed flows.
     */
    private val _replies = MutableStateFlow(MockReplies.all)

    // Every mock reply feed (keyed "descendingId_ascendingId") starts with all mock replies
    private val _feedItems = MutableStateFlow(
        MockFeeds.Replies.all
            .map { it.descendingId + "_" + it.ascendingId }
            .associateWith { feedId ->
                MockReplies.all.map { reply ->
                    Feed.Item(feedId = feedId, itemId = reply.id, updateDate = Date())
                }
            }
    )

    /**
     * The flow emits null when no stored reply has the id, including after deleteReply has removed
     * it.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Comment.Reply?> {
        return _replies.map { replies ->
            replies.firstOrNull { it.id == itemId }
        }
    }

    override fun getLocalItemsFlow(feedId: String): Flow<List<Comment.Reply>> {
        // flatMapLatest drops the previous replies subscription each time this feed's item list
        // changes, so the output always follows the latest ordering.
        return _feedItems.map { it[feedId] ?: emptyList() }
            .flatMapLatest { feedItems ->
                if (feedItems.isEmpty()) {
                    // A missing or empty feed emits one empty list and never subscribes to the
                    // replies.
                    flowOf(emptyList())
                } else {
                    // Sorting by indexOf keeps feed order rather than storage order; for example,
                    // feed ids [b, a] with stored replies [a, b] emit [b, a].
                    val itemIds = feedItems.map { it.itemId }
                    _replies.map { replies ->
                        replies
                            .filter { itemIds.contains(it.id) }
                            .sortedBy { itemIds.indexOf(it.id) }
                    }
                }
            }
    }

    override suspend fun fetchItem(itemId: String, hasVideo: Boolean?, incrementViewCount: Boolean): OctopusResult.Success<Comment.Reply?> {
        // This reads only the current snapshot and ignores hasVideo and incrementViewCount. An
        // unknown id gives Success(null), not a failure.
        val reply = _replies.value.find { it.id == itemId }
        return OctopusResult.Success(reply)
    }

    override suspend fun fetchItems(
        feedId: String,
        pageSize: Int?,
        pageCursor: String?,
    ): OctopusResult<Feed<Comment.Reply>, Nothing> {
        // For a known feed, mapNotNull skips ids whose reply was deleted. For an unknown feed, 5
        // to 15 new replies are generated. sortedBy binds to the generated list only, so a known
        // feed keeps its stored order.
        val feedItems = _feedItems.value[feedId]

        // Unknown feeds get a random number of freshly generated replies
        val newReplies = feedItems?.mapNotNull { feedItem ->
            _replies.value.find { it.id == feedItem.itemId }
        } ?: List((5..15).random()) {
            MockReplies.create()
        }.sortedBy { it.creationDate }

        val newFeedItems = newReplies.map {
            Feed.Item(
                feedId = feedId,
                itemId = it.id,
                updateDate = Date()
            )
        }

        // Adding the pair replaces any existing entry for this feed id.
        _feedItems.update { currentFeedItems ->
            currentFeedItems + (feedId to newFeedItems)
        }

        // Replies whose id is already stored are skipped, so fetching a known feed again adds no
        // duplicates.
        _replies.update { currentReplies ->
            currentReplies + newReplies.filter { newReply ->
                currentReplies.none { it.id == newReply.id }
            }
        }

        // The returned items are a live flow. Paging arguments are ignored, and the null cursor
        // means there is only one page.
        return OctopusResult.Success(
            Feed(id = feedId, items = getLocalItemsFlow(feedId), nextPageCursor = null)
        )
    }

    override suspend fun fetchItems(
        requests: List<FetchRequest>,
        childRequests: List<FetchRequest>
    ) = OctopusResult.Success(Unit)

    override suspend fun fetchCounters(itemId: String, hasVideo: Boolean?, incrementViewCount: Boolean) = OctopusResult.Success(Unit)

    override suspend fun fetchCounters(
        itemIds: List<String>,
        childIds: List<String>,
        videoItemIds: List<String>?,
        incrementViewCount: Boolean,
    ) = OctopusResult.Success(Unit)

    override suspend fun deleteLocalOrphanedItems() {}

    override suspend fun sendReply(
        draftItem: Comment.Reply.Draft,
        isParentTranslated: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError> {
        // Blank text, whether empty or only whitespace, fails before any state changes.
        if (draftItem.text.isBlank()) {
            return OctopusResult.Failure.InvalidArguments(listOf(Comment.Reply.CreationError.TextError.Missing("Reply text is required")))
        }

        // The new reply is added to the reply state but not to any feed's item list.
        // getLocalItemFlow finds it, but no feed flow includes it.
        val newReply = MockReplies.create(
            parentId = draftItem.parentId,
            text = TranslatableText(TranslatableText.Content(draftItem.text, "en-US"))
        )
        _replies.update { it + newReply }
        return OctopusResult.Success(newReply)
    }

    override suspend fun deleteReply(reply: Comment.Reply): OctopusResult<Unit, ServerError> {
        // The feed entries still hold this id, but getLocalItemsFlow filters it out once it is
        // gone from the replies. An unknown id still returns success.
        _replies.update { replies -> replies.filter { it.id != reply.id } }
        return OctopusResult.Success(Unit)
    }

    override suspend fun setReaction(
        item: Comment.Reply,
        reactionKind: Reaction.Kind?,
        isContentTranslated: Boolean?
    ): OctopusResult<Reaction?, SetReactionError> {
        // This is set inside the update lambdas. update can rerun its lambda under contention, so
        // the value from the last run is returned. If no reply matches item.id, it stays null and
        // nothing changes.
        var reactionResult: Reaction? = null

        if (reactionKind == null) {
            // Remove the user's reaction and return the one that was removed
            _replies.update { replies ->
                replies.map { reply ->
                    if (reply.id == item.id) {
                        val previousReaction = reply.userReaction
                        reactionResult = previousReaction

                        // The previous kind's count goes down by one and is held at zero or above,
                        // and zero counts are dropped. For example, [like 2, love 1] with a
                        // previous love becomes [like 2].
                        val updatedCounts = reply.reactions.map { count ->
                            val newCount = if (count.reactionKind == previousReaction?.kind) {
                                (count.count - 1).coerceAtLeast(0)
                            } else count.count
                            count.copy(count = newCount)
                        }.filter { it.count > 0 }

                        reply.copy(reactions = updatedCounts, userReaction = null)
                    } else reply
                }
            }
        } else {
            // Replace the user's previous reaction (if any) with the new one
            _replies.update { replies ->
                replies.map { reply ->
                    if (reply.id == item.id) {
                        val previousReaction = reply.userReaction
                        val newReactionObj = Reaction(reactionKind, UUID.randomUUID().toString())
                        reactionResult = newReactionObj

                        // For example, a previous like with a new love turns [like 1] into like 0,
                        // then love 1 is appended, and the filter leaves [love 1]. Setting the
                        // same kind again leaves its count unchanged but creates a new Reaction
                        // id.
                        val counts = reply.reactions.map { count ->
                            var newCount = count.count
                            if (count.reactionKind == previousReaction?.kind)
                                newCount = (newCount - 1).coerceAtLeast(0)
                            if (count.reactionKind == reactionKind)
                                newCount += 1
                            count.copy(count = newCount)
                        }.let { updated ->
                            if (updated.none { it.reactionKind == reactionKind })
                                updated + ReactionCount(reactionKind, 1)
                            else updated
                        }.filter { it.count > 0 }

                        reply.copy(reactions = counts, userReaction = newReactionObj)
                    } else reply
                }
            }
        }

        return OctopusResult.Success(reactionResult)
    }
}
