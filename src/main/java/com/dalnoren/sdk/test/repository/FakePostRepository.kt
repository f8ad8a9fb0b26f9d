/*
 * An in-memory PostRepository that keeps its state in two MutableStateFlows: the post list, seeded
 * from MockPosts.all, and a map from feed id to feed items, seeded so that every root post feed
 * lists every mock post. Calls that write data (sendPost, deletePost, setReaction, pollVote,
 * client object post creation and view-count increments) replace the post list with updated
 * copies. The Flow-returning readers map over these flows, so observers see each change without
 * fetching again. fetchItems pages through the post list by offset and replaces or extends a
 * feed's item list, and getLocalItemsFlow joins that list back to the posts. No call reaches a
 * network, and only input validation produces failures.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusReactionKind
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.SetReactionOnBridgePostError
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.test.mock.MockPosts
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * Takes no constructor input, so every instance starts from the same mock data, and each instance
 * holds its own flows.
 */
public class FakePostRepository : PostRepository {

    /**
     * Order matters: fetchItems pages by list position, and sendPost and
     * fetchOrCreateClientObjectPost append new posts at the end.
     */
    internal val _posts = MutableStateFlow(MockPosts.all)

    /**
     * Each value holds post ids in display order for one feed; the Date stamps are not read by any
     * method here.
     */
    private val _feedItems: MutableStateFlow<Map<String, List<Feed.Item>>> = MutableStateFlow(
        MockFeeds.Post.allRoots.map { it.id }.associateWith { feedId ->
            MockPosts.all.map { Feed.Item(feedId, it.id, Date()) }
        }
    )

    /**
     * Emits again on every change to any post, and emits null for an unknown id or once the post
     * is deleted.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Post?> {
        return _posts.map { posts ->
            posts.firstOrNull { it.id == itemId }
        }
    }

    /**
     * flatMapLatest drops the previous inner posts flow whenever the feed's item list changes, so
     * only the newest id list is used; a missing or empty feed yields a single empty list.
     */
    override fun getLocalItemsFlow(feedId: String): Flow<List<Post>> {
        return _feedItems.map { feedItems ->
            feedItems[feedId].orEmpty()
        }.flatMapLatest { feedItems ->
            if (feedItems.isEmpty()) {
                flowOf(emptyList())
            } else {
                val itemIds = feedItems.map { it.itemId }
                _posts.map {
                    // Ids whose post is gone are skipped, and order follows the feed, e.g. feed
                    // ids [b, a] over posts [a, b] gives [b, a].
                    it.filter { post -> post.id in itemIds }.sortedBy { post ->
                        itemIds.indexOf(post.id)
                    }
                }
            }
        }
    }

    /**
     * hasVideo is ignored; the returned post is read before the increment, so its viewCount is one
     * below the stored value.
     */
    override suspend fun fetchItem(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean
    ): OctopusResult<Post?, Nothing> {
        val post = _posts.value.firstOrNull { it.id == itemId }
        if (incrementViewCount && post != null) {
            updateViewCounts(listOf(itemId))
        }
        return OctopusResult.Success(post)
    }

    override suspend fun fetchItems(
        feedId: String,
        pageSize: Int?,
        pageCursor: String?
    ): OctopusResult<Feed<Post>, Nothing> {
        val posts = _posts.value
        // The page cursor is the offset of the first post of the page
        val offset = pageCursor?.toIntOrNull() ?: 0
        // The cursor is parsed as an int and falls back to 0 if it is not numeric; e.g. 10 posts,
        // pageSize 4, cursor "4" returns the fifth to eighth posts, and a null pageSize returns
        // everything from the offset on.
        val items = posts.drop(offset).take(pageSize ?: posts.size)

        val feedItems = items.map { post ->
            Feed.Item(feedId, post.id, Date())
        }
        _feedItems.update { feedItemsMap ->
            val postFeedItems = feedItemsMap.toMutableMap()
            // A null cursor means a first page, which replaces the feed's list; any other cursor
            // appends the page to it.
            postFeedItems[feedId] = if (pageCursor == null) {
                feedItems
            } else {
                (postFeedItems[feedId].orEmpty() + feedItems)
            }
            postFeedItems
        }

        // items is a fixed snapshot that does not follow later post changes; a cursor is only
        // given for a full page, e.g. 10 posts with pageSize 4 give "4", then "8", then null after
        // the 2-item page.
        return OctopusResult.Success(
            Feed(
                id = feedId,
                items = flowOf(items),
                nextPageCursor = if (pageSize != null && items.size == pageSize) {
                    (offset + pageSize).toString()
                } else {
                    null
                }
            )
        )
    }

    /**
     * Accepts any requests and changes no state.
     */
    override suspend fun fetchItems(
        requests: List<FetchRequest>,
        childRequests: List<FetchRequest>
    ): OctopusResult.Success<Unit> = OctopusResult.Success(Unit)

    override suspend fun fetchCounters(
        itemId: String,
        hasVideo: Boolean?,
        incrementViewCount: Boolean
    ): OctopusResult<Unit, Nothing> {
        // Unknown ids are harmless, as updateViewCounts only touches matching posts.
        if (incrementViewCount) {
            updateViewCounts(listOf(itemId))
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun fetchCounters(
        itemIds: List<String>,
        childIds: List<String>,
        videoItemIds: List<String>?,
        incrementViewCount: Boolean
    ): OctopusResult<Unit, Nothing> {
        // Only itemIds are counted; childIds and videoItemIds are ignored.
        if (incrementViewCount) {
            updateViewCounts(itemIds)
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun sendPost(draftItem: Post.Draft): OctopusResult<Post, PostCreationError> {
        // Topic is checked before text, so a draft missing both reports only the topic error.
        if (draftItem.topic == null) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(
                    PostCreationError.TopicError.Missing(
                        errorMessage = "Topic is required"
                    )
                )
            )
        } else if (draftItem.text.isBlank()) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(
                    PostCreationError.TextError.Missing(
                        errorMessage = "Text is required"
                    )
                )
            )
        } else {
            // Text is always tagged "en-US", and the post lands at the end of the list, so it is
            // in no feed until that feed is fetched again.
            val newPost = MockPosts.create(
                text = TranslatableText(TranslatableText.Content(draftItem.text, language = "en-US")),
                parentId = draftItem.topic?.id ?: ""
            )
            _posts.update { it + newPost }
            return OctopusResult.Success(newPost)
        }
    }

    override suspend fun deletePost(post: Post): OctopusResult<Unit, Nothing> {
        // Removing an id that is not stored still succeeds and leaves the list unchanged.
        _posts.update { posts ->
            posts.filterNot { it.id == post.id }
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun setReaction(
        item: Post,
        reactionKind: OctopusItem.Reaction.Kind?,
        isContentTranslated: Boolean?
    ): OctopusResult<OctopusItem.Reaction?, SetReactionError> {
        if (reactionKind == null) {
            // The result is captured inside the update lambda, and update may run that lambda more
            // than once, so the value from the last run is returned; it stays null if no post has
            // item.id.
            var removedReaction: OctopusItem.Reaction? = null
            _posts.update { posts ->
                posts.map { post ->
                    if (post.id == item.id) {
                        removedReaction = post.userReaction
                        post.copy(
                            reactions = post.reactions.map { reaction ->
                                var count = reaction.count
                                if (reaction.reactionKind == removedReaction?.kind) {
                                    // Counts never go below 0, and the filter below drops kinds
                                    // whose count reaches 0.
                                    count = maxOf(0, count - 1)
                                }
                                reaction.copy(count = count)
                            }.filter { it.count > 0 },
                            userReaction = null
                        )
                    } else {
                        post
                    }
                }
            }
            return OctopusResult.Success(removedReaction)
        } else {
            // A fresh random id is made for every call, even when the kind equals the current
            // reaction.
            var setReaction: OctopusItem.Reaction? = null
            _posts.update { posts ->
                posts.map { post ->
                    if (post.id == item.id) {
                        val previousReaction = post.userReaction
                        setReaction = OctopusItem.Reaction(
                            kind = reactionKind,
                            id = UUID.randomUUID().toString()
                        )

                        // Example: counts heart 3 and like 1, previous like, new heart gives heart
                        // 4 and like 0, which is then dropped; choosing the same kind again
                        // subtracts and adds 1, leaving the count unchanged.
                        val updatedReactions = post.reactions.map { reaction ->
                            var count = reaction.count

                            if (reaction.reactionKind == previousReaction?.kind) {
                                count = maxOf(0, count - 1)
                            }
                            if (reaction.reactionKind == reactionKind) {
                                count += 1
                            }

                            reaction.copy(count = count)
                        }.toMutableList()

                        // A kind with no count entry yet starts at 1, as the loop above could not
                        // raise it.
                        if (updatedReactions.none { it.reactionKind == reactionKind }) {
                            updatedReactions.add(OctopusItem.ReactionCount(reactionKind, 1))
                        }

                        post.copy(
                            reactions = updatedReactions.filter { it.count > 0 },
                            userReaction = setReaction
                        )
                    } else {
                        post
                    }
                }
            }
            // Null when no stored post has item.id.
            return OctopusResult.Success(setReaction)
        }
    }

    override suspend fun setReactionOnBridgePost(
        reactionKind: OctopusReactionKind?,
        clientObjectRelatedPostId: String
    ): OctopusResult<OctopusItem.Reaction?, SetReactionOnBridgePostError> {
        // Unknown kinds are rejected before any lookup.
        if (reactionKind is OctopusItem.Reaction.Kind.Unknown) {
            return OctopusResult.Failure.InvalidArguments(SetReactionOnBridgePostError.UnknownReaction)
        }
        // The lookup uses the post id; a post is a bridge only if it has a client object.
        val bridgePost =
            _posts.value.firstOrNull { it.id == clientObjectRelatedPostId } ?: return OctopusResult.Failure.InvalidArguments(
                SetReactionOnBridgePostError.PostNotFound
            )
        if (bridgePost.clientObject == null) {
            return OctopusResult.Failure.InvalidArguments(SetReactionOnBridgePostError.PostIsNotABridge)
        }
        return OctopusResult.Success(
            (setReaction(bridgePost, reactionKind as? OctopusItem.Reaction.Kind, null) as? OctopusResult.Success)?.data
        )
    }

    override suspend fun deleteLocalOrphanedItems() {
        // No-op
    }

    override fun getClientObjectPostFlow(clientObjectId: String): Flow<Post?> {
        // Returns the first post whose client object id matches.
        return _posts.map { posts ->
            posts.firstOrNull { it.clientObject?.id == clientObjectId }
        }
    }

    override suspend fun fetchOrCreateClientObjectPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (String) -> String?)?,
    ): OctopusResult<Post, ClientPostError> {
        // Blank text fails even when a post for the object already exists; tokenProvider is not
        // used.
        if (clientPost.text.isBlank()) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(
                    ClientPostError.TextError.Missing("Text is required")
                )
            )
        }
        // An existing post for the object id is returned unchanged, so new text or phrases are
        // ignored; otherwise a post is created and appended.
        return OctopusResult.Success(
            _posts.value.firstOrNull { it.clientObject?.id == clientPost.objectId }
                ?: MockPosts.create(
                    text = TranslatableText(
                        TranslatableText.Content(
                            clientPost.text,
                            language = "en-US"
                        )
                    ),
                    parentId = clientPost.topicId ?: "",
                    clientObject = Post.ClientObject(
                        id = clientPost.objectId,
                        catchPhrase = clientPost.catchPhrase?.let {
                            TranslatableText(TranslatableText.Content(it, language = "en-US"))
                        },
                        ctaText = clientPost.viewObjectButtonText?.let {
                            TranslatableText(TranslatableText.Content(it, language = "en-US"))
                        }
                    )
                ).also {
                    _posts.update { posts -> posts + it }
                }
        )
    }

    override suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        isPostTranslated: Boolean
    ): OctopusResult<Post, PollVoteError> {
        // Both checks use the poll of the post passed in, not the stored copy.
        val poll = post.poll ?: return OctopusResult.Failure.InvalidArguments(
            PollVoteError.MissingPollAnswer("Poll not found")
        )
        if (poll.answers.none { it.id == answer.id }) {
            return OctopusResult.Failure.InvalidArguments(
                PollVoteError.MissingPollAnswer("Invalid poll answer")
            )
        }
        val updatedPost = _posts.updateAndGet { posts ->
            posts.map { currentPost ->
                if (currentPost.id == post.id) {
                    // Example: previous vote A, new vote B, results A 5 and B 2 give A 4 and B 3;
                    // voting A again leaves A at 5; null results become an empty list.
                    val pollResults =
                        currentPost.poll?.results?.map {
                            if (it.answerId == answer.id) {
                                it.copy(
                                    voteCount = it.voteCount + if (currentPost.pollVoteId == answer.id) 0 else 1
                                )
                            } else if (it.answerId == currentPost.pollVoteId) {
                                it.copy(
                                    voteCount = maxOf(0, it.voteCount - 1)
                                )
                            } else {
                                it
                            }
                        }.orEmpty()

                    // An answer with no result entry gets one with a count of 1.
                    val updatedPollResults = if (pollResults.none { it.answerId == answer.id }) {
                        pollResults + Post.Poll.Result(answer.id, 1)
                    } else {
                        pollResults
                    }

                    currentPost.copy(
                        pollVoteId = answer.id,
                        poll = currentPost.poll?.copy(
                            results = updatedPollResults
                        )
                    )
                } else {
                    currentPost
                }
            }
        }.firstOrNull { it.id == post.id }

        if (updatedPost != null) {
            return OctopusResult.Success(updatedPost)
        } else {
            // Reached only when the post is not stored, and it throws IllegalStateException
            // instead of returning a Failure.
            error("Updated post not found")
        }
    }

    private fun updateViewCounts(ids: List<String>) {
        // Each matching post gains exactly 1, since the ids are checked by contains, e.g. ids [a,
        // a] raise a by one.
        _posts.update { posts ->
            posts.map { postOverride ->
                if (ids.contains(postOverride.id)) {
                    postOverride.copy(
                        viewCount = postOverride.viewCount + 1
                    )
                } else {
                    postOverride
                }
            }
        }
    }
}
