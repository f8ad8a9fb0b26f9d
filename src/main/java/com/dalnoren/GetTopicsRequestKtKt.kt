/*
 * getTopicsRequest builds a GetTopicsRequest from an empty builder. copy builds from toBuilder of
 * an existing request, and since the Dsl sets nothing, the copy equals its source.
 */
@file:kotlin.jvm.JvmName("GetTopicsRequestKtKt")

package com.dalnoren

/**
 * Constructs a new [GetTopicsRequest] using the [GetTopicsRequestKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializegetTopicsRequest")
inline fun getTopicsRequest(block: GetTopicsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetTopicsRequest =
  GetTopicsRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetTopicsRequest.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.GetTopicsRequest.copy(block: GetTopicsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetTopicsRequest =
  GetTopicsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
