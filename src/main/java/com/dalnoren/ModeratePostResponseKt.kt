/*
 * Builds ModeratePostResponse messages through a Kotlin DSL: moderatePostResponse wraps a new
 * builder in Dsl via _create, runs the block, and returns _build(). The Dsl declares no
 * properties, so the block cannot set any field and the result is an empty message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializemoderatePostResponse")
inline fun moderatePostResponse(block: com.dalnoren.ModeratePostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModeratePostResponse =
  com.dalnoren.ModeratePostResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ModeratePostResponse.newBuilder()).apply { block() }._build()
object ModeratePostResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ModeratePostResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ModeratePostResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ModeratePostResponse = _builder.build()
  }
}
