/*
 * Builds ModerateCommentResponse messages through a Kotlin DSL and copies existing ones. The Dsl
 * declares no properties, so a block can change no fields and moderateCommentResponse returns an
 * empty message. The create, block, build order is the same as in the request builders.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializemoderateCommentResponse")
inline fun moderateCommentResponse(block: com.dalnoren.ModerateCommentResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse =
  com.dalnoren.ModerateCommentResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse.newBuilder()).apply { block() }._build()
object ModerateCommentResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns whatever the builder held when it was wrapped, since nothing in Dsl can modify it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse = _builder.build()
  }
}
/**
 * Because the block can set nothing, the result carries the same field values as the receiver.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse.copy(block: com.dalnoren.ModerateCommentResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse =
  com.dalnoren.ModerateCommentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
