/*
 * DSL wrapper for ShadowbanReplyResponse that exposes no fields, so a block has nothing to set.
 * _create wraps a builder and _build returns the message built from it.
 */
package com.dalnoren

public object ShadowbanReplyResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the block, on the same builder that _create wrapped.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse = _builder.build()
  }
}
