/*
 * Creates SubscribeNewMsg messages by running a caller's block on a DSL over a builder and then
 * building the result.
 */
package com.dalnoren

/**
 * Construct a [com.dalnoren.RealtimeServiceProto.SubscribeNewMsg].
 */
@kotlin.jvm.JvmName("-initializesubscribeNewMsg")
public inline fun subscribeNewMsg(block: com.dalnoren.SubscribeNewMsgKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg =
  com.dalnoren.SubscribeNewMsgKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so fields the block leaves alone keep their values; the
 * receiver itself is not changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.copy(block: com.dalnoren.SubscribeNewMsgKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg =
  com.dalnoren.SubscribeNewMsgKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null instead of the default instance when octo_object is unset.
 */
public val com.dalnoren.RealtimeServiceProto.SubscribeNewMsgOrBuilder.octoObjectOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasOctoObject()) getOctoObject() else null
