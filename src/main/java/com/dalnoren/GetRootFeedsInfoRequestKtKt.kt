/*
 * Both functions wrap a builder in a Dsl, run the block and build a GetRootFeedsInfoRequest.
 * getRootFeedsInfoRequest starts empty, and copy starts from toBuilder of an existing request. The
 * JvmName sets the class name that Java callers see.
 */
@file:kotlin.jvm.JvmName("GetRootFeedsInfoRequestKtKt")

package com.dalnoren

/**
 * Constructs a new [GetRootFeedsInfoRequest] using the [GetRootFeedsInfoRequestKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializegetRootFeedsInfoRequest")
inline fun getRootFeedsInfoRequest(block: GetRootFeedsInfoRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest =
  GetRootFeedsInfoRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.copy(block: GetRootFeedsInfoRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest =
  GetRootFeedsInfoRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
