/*
 * Turns an optional post entity and an optional blocked-profile list into a post to show, or null
 * when there is nothing to show.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Post

@Suppress("ReturnCount")
private class LocalItemPostFilter(
    private val mapper: PostMapper
) : (PostWithTopicEntity?, List<CurrentUserProfile.BlockedProfile>?) -> Post? {

    @Suppress("ReturnCount")
    override fun invoke(
        postEntity: PostWithTopicEntity?,
        blockedProfiles: List<CurrentUserProfile.BlockedProfile>?,
    ): Post? {
        // A missing entity returns null at once, so the mapper only ever receives a present
        // entity.
        val post = postEntity?.let { mapper.toDomain(it) } ?: return null
        // The safe call makes a post with no author yield null here rather than true, so that post
        // is kept; only an explicit true hides it.
        if (post.author?.isBlocked(blockedProfiles) == true) return null
        return post
    }
}
