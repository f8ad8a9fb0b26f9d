/*
 * Models a notification with its authors, text and read flag, plus an optional action pointing to
 * a post, a comment or a reply.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class Notification(
    val id: String,
    val updateDate: Date,
    val authors: List<Author>,
    val text: String,
    val action: Action?,
    val isRead: Boolean,
) {
    sealed interface Action {
        val itemId: String

        data class Post(override val itemId: String) : Action

        data class Comment(override val itemId: String) : Action

        /**
         * A reply action also carries parentId, which names the item the reply sits under.
         */
        data class Reply(
            override val itemId: String,
            val parentId: String,
        ) : Action
    }
}
