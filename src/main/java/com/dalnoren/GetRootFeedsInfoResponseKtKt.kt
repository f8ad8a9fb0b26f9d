/*
 * Both functions run a Dsl block on a builder and build a GetRootFeedsInfoResponse.
 * getRootFeedsInfoResponse starts from an empty builder. copy starts from toBuilder, so existing
 * feedsInfo entries stay and any add call appends after them.
 */
@file:kotlin.jvm.JvmName("GetRootFeedsInfoResponseKtKt")

package com.dalnoren

/**
 * Constructs a new [GetRootFeedsInfoResponse] using the [GetRootFeedsInfoResponseKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializegetRootFeedsInfoResponse")
inline fun getRootFeedsInfoResponse(block: GetRootFeedsInfoResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse =
  GetRootFeedsInfoResponseKt.Dsl._create(com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse.copy(block: GetRootFeedsInfoResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse =
  GetRootFeedsInfoResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
