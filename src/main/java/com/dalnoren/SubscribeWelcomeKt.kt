/*
 * Creates SubscribeWelcome messages through the field-less DSL; the block runs but has no setters
 * to call, so the result matches the builder it started from.
 */
package com.dalnoren

/**
 * Construct a [com.dalnoren.RealtimeServiceProto.SubscribeWelcome].
 */
@kotlin.jvm.JvmName("-initializesubscribeWelcome")
public inline fun subscribeWelcome(block: com.dalnoren.SubscribeWelcomeKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeWelcome =
  com.dalnoren.SubscribeWelcomeKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeWelcome.newBuilder()).apply { block() }._build()
/**
 * Returns a message with the same fields as the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.RealtimeServiceProto.SubscribeWelcome.copy(block: com.dalnoren.SubscribeWelcomeKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeWelcome =
  com.dalnoren.SubscribeWelcomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
