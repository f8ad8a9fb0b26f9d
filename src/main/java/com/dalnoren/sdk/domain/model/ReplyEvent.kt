package com.dalnoren.sdk.domain.model

/**
 * Reply events always carry the reply id and the id of its comment.
 */
sealed interface ReplyEvent : SDKEvent {
    val replyId: String
    val commentId: String
}
