@file:JvmName("InitializeFeedRequestKtKt")

package com.dalnoren

/**
 * Builds a [FeedServiceProto.InitializeFeedRequest] by applying [block] to a fresh builder DSL.
 *
 * @param block A lambda to configure the [FeedServiceProto.InitializeFeedRequest]
 */
@kotlin.jvm.JvmName("_initializeinitializeFeedRequest")
public inline fun initializeFeedRequest(block: InitializeFeedRequestKt.Dsl.() -> Unit): FeedServiceProto.InitializeFeedRequest =
  InitializeFeedRequestKt.Dsl._create(FeedServiceProto.InitializeFeedRequest.newBuilder()).apply { block() }._build()
/**
 * Copies this [FeedServiceProto.InitializeFeedRequest], applying [block] to a builder DSL started from it.
 *
 * @param block A lambda to configure the [FeedServiceProto.InitializeFeedRequest]
 */
public inline fun FeedServiceProto.InitializeFeedRequest.copy(block: InitializeFeedRequestKt.Dsl.() -> Unit): FeedServiceProto.InitializeFeedRequest =
  InitializeFeedRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
