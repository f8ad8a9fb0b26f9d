/*
 * Wraps a SubscribeWelcome builder in a Kotlin DSL that has no field accessors, so a block can
 * only yield a message equal to the builder's starting state: the default for new builders, or
 * unchanged for copies.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object SubscribeWelcomeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeWelcome.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeWelcome.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeWelcome = _builder.build()
  }
}
