/*
 * Pairs a post with its topic, which may be null.
 */
package com.dalnoren.sdk.data.local.entity

data class PostWithTopicEntity(
  val post: PostEntity,
  val topic: TopicEntity?,
)
