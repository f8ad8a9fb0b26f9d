/*
 * Wraps the ShadowbanCommentResponse builder in a Dsl with no field accessors, so any block passed
 * to it leaves the message as the builder already held it.
 */
package com.dalnoren

object ShadowbanCommentResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message directly, since nothing can be set first.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse = _builder.build()
  }
}
