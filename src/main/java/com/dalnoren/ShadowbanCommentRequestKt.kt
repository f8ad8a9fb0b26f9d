/*
 * Holds the Dsl that shadowbanCommentRequest and copy use to fill in an
 * OctoObjectServiceProto.ShadowbanCommentRequest; octoObjectId passes every get and set straight
 * to the wrapped builder, and _build() produces the immutable message.
 */
package com.dalnoren

object ShadowbanCommentRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest = _builder.build()

    /**
     * Inside copy, reading this before assigning returns the source message's value, because the
     * builder started from toBuilder().
     */
    var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    /**
     * Returns octoObjectId to its protobuf default.
     */
    fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }
  }
}
