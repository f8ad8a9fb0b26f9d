/*
 * Fixes the generic item repository to posts and adds sending, deleting, poll voting and
 * client-object posts. The counters overload for posts derives its id lists from the posts
 * themselves, and several calls declare typed errors.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OctopusReactionKind
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface PostRepository : OctopusItemRepository<Post, Post.Draft, PostCreationError> {
    suspend fun sendPost(draftItem: Post.Draft): OctopusResult<Post, PostCreationError>
    suspend fun deletePost(post: Post): OctopusResult<Any, *>

    /**
     * Builds three lists from the same posts: every id, the featured-comment ids that are present,
     * and the ids of posts with hasVideo. For example, post A (video, comment c) and post B give
     * [A,B], [c] and [A].
     */
    suspend fun fetchCounters(posts: Collection<Post>, incrementViewCount: Boolean = false): OctopusResult<Any, *> =
        fetchCounters(
            itemIds = posts.map { it.id  },
            childIds = posts.mapNotNull { it.featuredComment?.id },
            videoItemIds = posts.filter { it.hasVideo }.map { it.id },
            incrementViewCount
        )

    // Client Object Posts
    suspend fun setReactionOnBridgePost(
        reactionKind: OctopusReactionKind?,
        clientObjectRelatedPostId: String
    ): OctopusResult<OctopusItem.Reaction?, SetReactionOnBridgePostError>

    /**
     * tokenProvider is an optional suspending function from String to String?, null by default;
     * failures are typed as ClientPostError.
     */
    suspend fun fetchOrCreateClientObjectPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (String) -> String?)? = null
    ): OctopusResult<Post, ClientPostError>

    fun getClientObjectPostFlow(clientObjectId: String): Flow<Post?>
    /**
     * On success returns a Post; failures are typed as PollVoteError.
     */
    suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        isPostTranslated: Boolean
    ): OctopusResult<Post, PollVoteError>
}
