/*
 * Wraps the ShadowBanUserResponse builder; the Dsl offers no field accessors, so a block can only
 * leave the message as it started.
 */
package com.dalnoren

object ShadowBanUserResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ShadowBanUserResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ShadowBanUserResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds straight from the builder, with nothing set beforehand.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ShadowBanUserResponse = _builder.build()
  }
}
