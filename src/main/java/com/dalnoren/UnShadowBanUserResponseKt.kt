/*
 * Wraps an UnShadowBanUserResponse.Builder in a DSL scope with no fields. A block can be run
 * between _create and _build, but it cannot change the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object UnShadowBanUserResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.UnShadowBanUserResponse.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline functions in UnShadowBanUserResponseKtKt can call this
       * internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.UnShadowBanUserResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.UnShadowBanUserResponse = _builder.build()}
}
