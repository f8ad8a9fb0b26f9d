/*
 * SDK events about one post, identified by its topic id and post id.
 */
package com.dalnoren.sdk.domain.model

sealed interface PostEvent : SDKEvent {
    val topicId: String
    val postId: String
}
