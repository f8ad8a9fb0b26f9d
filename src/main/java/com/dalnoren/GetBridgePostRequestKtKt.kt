/*
 * Entry points for the GetBridgePostRequest DSL: one builds a new message from a block, the other
 * applies a block to a builder copied from an existing message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetBridgePostRequest")
public inline fun getBridgePostRequest(block: com.dalnoren.GetBridgePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest =
  com.dalnoren.GetBridgePostRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged; the result is a separate message.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest.copy(block: com.dalnoren.GetBridgePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest =
  com.dalnoren.GetBridgePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
