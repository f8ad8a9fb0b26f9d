/*
 * Builds a GetFeedPageRequest from a DSL block, or copies an existing one with the block's edits
 * applied to a builder from toBuilder.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetFeedPageRequest")
public inline fun getFeedPageRequest(block: com.dalnoren.GetFeedPageRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedPageRequest =
  com.dalnoren.GetFeedPageRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.GetFeedPageRequest.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not touch, including whether pageSize is present, carry over from the
 * source message.
 */
public inline fun com.dalnoren.FeedServiceProto.GetFeedPageRequest.copy(block: com.dalnoren.GetFeedPageRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedPageRequest =
  com.dalnoren.GetFeedPageRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
