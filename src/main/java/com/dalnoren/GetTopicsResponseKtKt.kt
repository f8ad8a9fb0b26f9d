/*
 * Entry points that build GetTopicsResponse messages with the GetTopicsResponseKt DSL, either from
 * an empty builder or from an existing message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetTopicsResponse")
public inline fun getTopicsResponse(block: com.dalnoren.GetTopicsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetTopicsResponse =
  com.dalnoren.GetTopicsResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetTopicsResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so the receiver keeps its fields and the block's edits show up only in
 * the returned message.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetTopicsResponse.copy(block: com.dalnoren.GetTopicsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetTopicsResponse =
  com.dalnoren.GetTopicsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
