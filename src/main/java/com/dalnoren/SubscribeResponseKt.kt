/*
 * Builds SubscribeResponse messages through its DSL and reads its welcome and new_msg fields as
 * nullable values.
 */
package com.dalnoren

/**
 * Construct a [com.dalnoren.RealtimeServiceProto.SubscribeResponse].
 */
@kotlin.jvm.JvmName("-initializesubscribeResponse")
public inline fun subscribeResponse(block: com.dalnoren.SubscribeResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeResponse =
  com.dalnoren.SubscribeResponseKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeResponse.newBuilder()).apply { block() }._build()
/**
 * Leaves the receiver unchanged and returns a new message with the block's edits applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.RealtimeServiceProto.SubscribeResponse.copy(block: com.dalnoren.SubscribeResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeResponse =
  com.dalnoren.SubscribeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders through the OrBuilder interface, and yields null rather than
 * a default instance when welcome is unset.
 */
public val com.dalnoren.RealtimeServiceProto.SubscribeResponseOrBuilder.welcomeOrNull: com.dalnoren.RealtimeServiceProto.SubscribeWelcome?
  get() = if (hasWelcome()) getWelcome() else null

/**
 * Does the same check for new_msg.
 */
public val com.dalnoren.RealtimeServiceProto.SubscribeResponseOrBuilder.newMsgOrNull: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg?
  get() = if (hasNewMsg()) getNewMsg() else null
