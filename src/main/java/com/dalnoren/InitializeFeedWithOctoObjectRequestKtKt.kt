@file:JvmName("InitializeFeedWithOctoObjectRequestKtKt")

package com.dalnoren

/**
 * Builds a [FeedServiceProto.InitializeFeedWithOctoObjectRequest] by applying [block] to a fresh builder DSL.
 *
 * @param block A lambda to configure the [FeedServiceProto.InitializeFeedWithOctoObjectRequest]
 */
@kotlin.jvm.JvmName("_initializeinitializeFeedWithOctoObjectRequest")
public inline fun initializeFeedWithOctoObjectRequest(block: InitializeFeedWithOctoObjectRequestKt.Dsl.() -> Unit): FeedServiceProto.InitializeFeedWithOctoObjectRequest =
  InitializeFeedWithOctoObjectRequestKt.Dsl._create(FeedServiceProto.InitializeFeedWithOctoObjectRequest.newBuilder()).apply { block() }._build()
/**
 * Copies this [FeedServiceProto.InitializeFeedWithOctoObjectRequest], applying [block] to a builder DSL started from it.
 *
 * @param block A lambda to configure the [FeedServiceProto.InitializeFeedWithOctoObjectRequest]
 */
public inline fun FeedServiceProto.InitializeFeedWithOctoObjectRequest.copy(block: InitializeFeedWithOctoObjectRequestKt.Dsl.() -> Unit): FeedServiceProto.InitializeFeedWithOctoObjectRequest =
  InitializeFeedWithOctoObjectRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
