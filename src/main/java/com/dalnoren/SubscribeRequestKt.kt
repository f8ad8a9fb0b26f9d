/*
 * Builds SubscribeRequest messages from either a fresh builder or an existing message's fields,
 * running the caller's DSL block in between.
 */
package com.dalnoren

/**
 * Construct a [com.dalnoren.RealtimeServiceProto.SubscribeRequest].
 */
@kotlin.jvm.JvmName("-initializesubscribeRequest")
public inline fun subscribeRequest(block: com.dalnoren.SubscribeRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeRequest =
  com.dalnoren.SubscribeRequestKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeRequest.newBuilder()).apply { block() }._build()
/**
 * The receiver is left untouched; the block edits a builder copied from it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.RealtimeServiceProto.SubscribeRequest.copy(block: com.dalnoren.SubscribeRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeRequest =
  com.dalnoren.SubscribeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
