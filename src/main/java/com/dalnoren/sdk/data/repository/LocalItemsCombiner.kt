/*
 * Builds the list of posts for a feed from stored post and comment entities. It attaches each
 * item's featured comment and drops any post or comment whose author is blocked. The result
 * follows the order of feedItems, not the order of postEntities.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Post

private class LocalItemsCombiner(
    private val feedItems: List<Feed.Item>,
    private val mapper: PostMapper,
    private val impl: PostRepositoryImpl
) : (List<PostWithTopicEntity>, List<CommentWithPostEntity>, List<CurrentUserProfile.BlockedProfile>) -> List<Post> {

    override fun invoke(
        postEntities: List<PostWithTopicEntity>,
        commentEntities: List<CommentWithPostEntity>,
        blockedProfiles: List<CurrentUserProfile.BlockedProfile>,
    ): List<Post> {
        // A feed item whose itemId matches no post entity is dropped; if several entities share
        // that id, find uses the first one.
        return feedItems.mapNotNull { feedItem ->
            val post = postEntities.find { it.post.id == feedItem.itemId }?.let {
                mapper.toDomain(it)
            } ?: return@mapNotNull null

            // The comment is matched by featuredChildId. The post is kept with no featured comment
            // when no entity matches, when the comment mapper returns null, or when the comment's
            // author is blocked.
            val comment: Comment? = commentEntities.firstOrNull { it.comment.id == feedItem.featuredChildId }
                ?.let { entity ->
                    val comment = impl.commentMapper.toDomain(entity) ?: return@let null
                    if (comment.author?.isBlocked(blockedProfiles) == true) {
                        return@let null
                    }
                    comment
                }

            // copy changes only featuredComment; the blocked-author check on the post runs
            // afterwards over the whole mapped list.
            post.copy(featuredComment = comment)
        }.filter {
            //Don't show the post if its author is blocked
            it.author?.isBlocked(blockedProfiles) != true
        }
    }
}
