/*
 * Pairs a reply with its comment, which may be null.
 */
package com.dalnoren.sdk.data.local.entity

data class ReplyWithCommentEntity(
    val reply: ReplyEntity,
    val comment: CommentEntity?
)
