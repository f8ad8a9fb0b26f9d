/*
 * Specializes the generic item repository for comment replies, adding suspending delete and send
 * calls.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult

interface ReplyRepository : OctopusItemRepository<Comment.Reply, Comment.Reply.Draft, Comment.Reply.CreationError> {
    /**
     * The result's type arguments are star-projected, so callers can only check the outcome
     * generically.
     */
    suspend fun deleteReply(
        reply: Comment.Reply,
    ): OctopusResult<*, *>

    /**
     * Takes a draft plus whether the parent is translated; a failure is typed as
     * Comment.Reply.CreationError.
     */
    suspend fun sendReply(
        draftItem: Comment.Reply.Draft,
        isParentTranslated: Boolean,
    ): OctopusResult<Comment.Reply, Comment.Reply.CreationError>
}
