/*
 * Builds Channel messages with the DSL: channel begins from an empty builder and copy from this
 * message's builder, so only fields assigned in the block change.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializechannel")
public inline fun channel(block: com.dalnoren.ChannelKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Channel =
  com.dalnoren.ChannelKt.Dsl._create(com.dalnoren.GrpcModelProto.Channel.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.Channel.copy(block: com.dalnoren.ChannelKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Channel =
  com.dalnoren.ChannelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
