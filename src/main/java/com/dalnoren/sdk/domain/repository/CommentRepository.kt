/*
 * Extends the generic item repository, typed for comments, drafts and creation errors, with
 * sending a comment draft and deleting a comment.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult

interface CommentRepository : OctopusItemRepository<Comment, Comment.Draft, Comment.CreationError> {
    suspend fun sendComment(draftComment: Comment.Draft, isParentTranslated: Boolean): OctopusResult<Comment, Comment.CreationError>
    suspend fun deleteComment(comment: Comment): OctopusResult<*, *>
}
