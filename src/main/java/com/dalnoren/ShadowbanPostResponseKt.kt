/*
 * DSL wrapper for ShadowbanPostResponse that exposes no fields, so a block has nothing to set.
 * _create wraps a builder and _build returns the message built from it.
 */
package com.dalnoren

public object ShadowbanPostResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the block, on the same builder that _create wrapped.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse = _builder.build()
  }
}
