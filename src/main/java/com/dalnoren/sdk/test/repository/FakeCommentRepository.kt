/*
 * An in-memory CommentRepository keeps comments and per-feed item lists in two MutableStateFlows,
 * both filled from mock data at construction. The read methods map these flows, so collectors see
 * every later change; getLocalItemsFlow joins the two, ordering a feed's comments by its item
 * list. fetchItems fills a feed, making random mock comments for an unknown feed id, writes both
 * flows and returns a Feed whose items stay live. sendComment, deleteComment and setReaction
 * change only the comment flow, while the batch fetch, counter and orphan-cleanup calls return at
 * once without touching state.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Feed.Item
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.OctopusItem.ReactionCount
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockFeeds
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class FakeCommentRepository : CommentRepository {

    /**
     * Single store of comments; every write goes through update, so all flows derived from it
     * re-emit after each change.
     */
    internal val _comments = MutableStateFlow(MockComments.all)
    /**
     * Keys join each mock comment feed's descendingId and ascendingId with an underscore, and
     * every key starts with one item per mock comment, in MockComments.all order.
     */
    private val _feedItems = MutableStateFlow(
        MockFeeds
            .Comment
            .all
            .map { feed ->
                "${feed.descendingId}_${feed.ascendingId}"
            }
            .associateWith {
                MockComments.all.map { comment ->
                    Item(
                        feedId = it,
                        itemId = comment.id,
                        updateDate = Date()
                    )
                }
            }
    )

    override fun getLocalItemFlow(
        itemId: String,
    ): Flow<Comment?> = _comments
        .map { comments ->
            comments.find { comment ->
                comment.id == itemId
            }
        }

    /**
     * transformLatest drops the previous inner comment flow whenever the feed's item list changes,
     * so an outdated id list is never used to filter.
     */
    override fun getLocalItemsFlow(
        feedId: String,
    ): Flow<List<Comment>> = _feedItems
        .map { feedItems -> feedItems[feedId] ?: emptyList() }
        .transformLatest { feedItems ->
            emitAll(
                if (feedItems.isEmpty()) {
                    // A missing or empty feed emits one empty list and then waits for the next
                    // item-list change.
                    flowOf(emptyList())
                } else {
                    // Comments follow the feed's item order, and item ids with no matching
                    // comment, such as deleted ones, are skipped.
                    val feedItemIds = feedItems.map { it.itemId }
                    _comments
                        .map { comments ->
                            comments
                                .filter { comment -> comment.id in feedItemIds }
                                .sortedBy { comment -> feedItemIds.indexOf(comment.id) }
                        }
                }
            )
        }

    /**
     * hasVideo and incrementViewCount are ignored, and an unknown id gives Success holding null.
     */
    override suspend fun fetchItem(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean,
    ): OctopusResult.Success<Comment?>  = OctopusResult.Success(
        data = _comments.value.find { comment ->
            comment.id == itemId
        }
    )

    override suspend fun fetchItems(
        feedId: String,
        pageSize: Int?,
        pageCursor: String?,
    ): OctopusResult<Feed<Comment>, *> {
        // A known feed resolves its items against the current comments and drops ids that no
        // longer match; an unknown feed gets 5 to 15 new mock comments. Both are then sorted by
        // creationDate, so a refetch can reorder a feed seeded in mock order.
        val comments = (_feedItems.value[feedId]?.mapNotNull { feedItem ->
            _comments.value.find { it.id ==  feedItem.itemId}
        } ?: run {
            val nbComments = (5..15).random()
            List(nbComments) { MockComments.create() }
        }).sortedBy { it.creationDate }

        val feedItems = comments.map { comment ->
            Item(
                feedId = feedId,
                itemId = comment.id,
                updateDate = Date(),
            )
        }

        // Replaces the feed's whole item list and gives every item a fresh updateDate; pageSize
        // and pageCursor play no part.
        _feedItems.update { it + (feedId to feedItems) }
        // Adds only comments whose id is not yet stored, so refetching a feed creates no
        // duplicates.
        _comments.update { currentComments ->
            currentComments + comments.filter { comment ->
                currentComments.none { it.id == comment.id }
            }
        }

        // Items is the live flow rather than a snapshot, and the null cursor means there is only
        // ever one page.
        return OctopusResult.Success(
            data = Feed(
                id = feedId,
                items = getLocalItemsFlow(feedId),
                nextPageCursor = null,
            )
        )
    }

    override suspend fun fetchItems(requests: List<FetchRequest>, childRequests: List<FetchRequest>): OctopusResult.Success<Unit> =
        OctopusResult.Success(Unit)

    override suspend fun fetchCounters(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean,
    ): OctopusResult.Success<Unit> = OctopusResult.Success(Unit)

    override suspend fun fetchCounters(itemIds: List<String>, childIds: List<String>, videoItemIds: List<String>?, incrementViewCount: Boolean): OctopusResult.Success<Unit> =
        OctopusResult.Success(Unit)

    override suspend fun deleteLocalOrphanedItems() = Unit

    override suspend fun sendComment(
        draftComment: Comment.Draft,
        isParentTranslated: Boolean,
    ): OctopusResult<Comment, Comment.CreationError> = when {
        // Empty and whitespace-only text both fail here with a single Missing error and leave
        // state unchanged.
        draftComment.text.isBlank() -> OctopusResult.Failure.InvalidArguments(
            errors = listOf(
                Comment.CreationError.TextError.Missing(
                    errorMessage = "Comment text is required"
                )
            )
        )

        else -> {
            // The text is always stored as untranslated en-US, whatever isParentTranslated says.
            val comment = MockComments.create(
                parentId = draftComment.parentId,
                text = TranslatableText(
                    original = TranslatableText.Content(
                        text = draftComment.text,
                        language = "en-US",
                    )
                ),
            )
            // The comment joins no feed item list, so no getLocalItemsFlow result shows it.
            _comments.update { it + comment }
            OctopusResult.Success(data = comment)
        }
    }

    override suspend fun deleteComment(comment: Comment): OctopusResult<*, *> {
        // Removing an id that is not stored changes nothing; feed item lists keep the id, but feed
        // flows skip it.
        _comments.update { it.filter { c -> c.id != comment.id } }
        return OctopusResult.Success(Unit)
    }

    override suspend fun setReaction(
        item: Comment,
        reactionKind: Reaction.Kind?,
        isContentTranslated: Boolean?
    ): OctopusResult<Reaction?, SetReactionError> = when (reactionKind) {
        null -> {
            // Captured inside update, whose lambda can run again if a concurrent write wins, so
            // the value comes from the run that was committed.
            var userReaction: Reaction? = null

            _comments.update { currentComments ->
                currentComments.map { currentComment ->
                    if (currentComment.id == item.id) {
                        userReaction = currentComment.userReaction
                        val updatedReactions = currentComment.reactions
                            .map {
                                // Lowers the count of the kind the user had chosen, with a floor
                                // of 0, then drops entries at zero; with like=3 and heart=1, a
                                // user heart leaves only like=3.
                                it.copy(
                                    count = if (it.reactionKind == userReaction?.kind) {
                                        (it.count - 1).coerceAtLeast(0)
                                    } else {
                                        it.count
                                    }
                                )
                            }
                            .filter { it.count > 0 }
                        currentComment.copy(
                            reactions = updatedReactions,
                            userReaction = null
                        )
                    } else {
                        currentComment
                    }
                }
            }
            // Returns the reaction that was removed, or null if the comment had none or its id is
            // not stored.
            OctopusResult.Success(data = userReaction)
        }

        else -> {
            var newUserReaction: Reaction? = null

            _comments.update { currentComments ->
                currentComments.map { currentComment ->
                    if (currentComment.id == item.id) {
                        val oldUserReaction = currentComment.userReaction
                        // Each call creates a new reaction id, even when the kind is unchanged.
                        val reaction = Reaction(
                            kind = reactionKind,
                            id = UUID.randomUUID().toString(),
                        )
                        newUserReaction = reaction
                        // First lowers the previous kind, then raises the new kind, appends it
                        // with count 1 if absent and drops zeros. With like=2, heart=1 and a user
                        // like, choosing heart gives like=1, heart=2; choosing like again gives
                        // like=2 again.
                        val updatedReactions = currentComment.reactions
                            .map { oldReaction ->
                                if (oldReaction.reactionKind == oldUserReaction?.kind) {
                                    oldReaction.copy(count = (oldReaction.count - 1).coerceAtLeast(0))
                                } else {
                                    oldReaction
                                }
                            }
                            .map { oldReaction ->
                                if (oldReaction.reactionKind == reactionKind) {
                                    oldReaction.copy(count = oldReaction.count + 1)
                                } else {
                                    oldReaction
                                }
                            }
                            .let { list ->
                                if (list.none { it.reactionKind == reactionKind }) {
                                    list + ReactionCount(reactionKind, 1)
                                } else {
                                    list
                                }
                            }
                            .filter { it.count > 0 }
                        currentComment.copy(
                            reactions = updatedReactions,
                            userReaction = reaction
                        )
                    } else {
                        currentComment
                    }
                }
            }

            // Null only when no stored comment has the item's id.
            OctopusResult.Success(data = newUserReaction)
        }
    }
}
