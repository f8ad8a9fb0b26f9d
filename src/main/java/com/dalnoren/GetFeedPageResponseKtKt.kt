/*
 * Builds GetFeedPageResponse messages from a DSL block, either on a new builder or on a copy of an
 * existing message made through toBuilder.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetFeedPageResponse")
public inline fun getFeedPageResponse(block: com.dalnoren.GetFeedPageResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedPageResponse =
  com.dalnoren.GetFeedPageResponseKt.Dsl._create(com.dalnoren.FeedServiceProto.GetFeedPageResponse.newBuilder()).apply { block() }._build()
/**
 * The receiver is not modified; a new message is returned.
 */
public inline fun com.dalnoren.FeedServiceProto.GetFeedPageResponse.copy(block: com.dalnoren.GetFeedPageResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedPageResponse =
  com.dalnoren.GetFeedPageResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
