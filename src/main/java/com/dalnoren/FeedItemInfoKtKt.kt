/*
 * Builds FeedItemInfo messages: a protobuf builder is wrapped in FeedItemInfoKt.Dsl, the caller's
 * block edits it, and build() produces the result.
 */
package com.dalnoren

/**
 * Starts from a fresh builder, so octoObjectUpdatedAt stays 0 unless the block sets it.
 */
@kotlin.jvm.JvmName("_initializefeedItemInfo")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun feedItemInfo(block: com.dalnoren.FeedItemInfoKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.FeedItemInfo =
  com.dalnoren.FeedItemInfoKt.Dsl._create(com.dalnoren.FeedServiceProto.FeedItemInfo.newBuilder()).apply { block() }._build()
/**
 * Copies every current field through toBuilder, then applies only the block's changes.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.dalnoren.FeedServiceProto.FeedItemInfo.copy(block: com.dalnoren.FeedItemInfoKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.FeedItemInfo =
  com.dalnoren.FeedItemInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
