/*
 * Builds FeedInfo messages by wrapping a protobuf builder in FeedInfoKt.Dsl, running the caller's
 * block on it, then building.
 */
package com.dalnoren

/**
 * Starts from an empty builder, so fields the block leaves alone keep their proto defaults.
 */
@kotlin.jvm.JvmName("_initializefeedInfo")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun feedInfo(block: com.dalnoren.FeedInfoKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.FeedInfo =
  com.dalnoren.FeedInfoKt.Dsl._create(com.dalnoren.FeedServiceProto.FeedInfo.newBuilder()).apply { block() }._build()
/**
 * Seeds the builder from this message, so the receiver stays unchanged.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.dalnoren.FeedServiceProto.FeedInfo.copy(block: com.dalnoren.FeedInfoKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.FeedInfo =
  com.dalnoren.FeedInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
