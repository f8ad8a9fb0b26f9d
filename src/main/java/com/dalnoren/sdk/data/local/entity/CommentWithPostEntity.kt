/*
 * Pairs a comment with its post, where the post may be null.
 */
package com.dalnoren.sdk.data.local.entity

data class CommentWithPostEntity(
    val comment: CommentEntity,
    val post: PostEntity?
)
