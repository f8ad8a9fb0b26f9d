package com.dalnoren.sdk.domain.model

/**
 * Comment events always carry the comment id and the id of its post.
 */
sealed interface CommentEvent : SDKEvent {
    val commentId: String
    val postId: String
}
