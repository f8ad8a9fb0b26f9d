/*
 * Wraps a GetRootFeedsInfoRequest builder, but this Dsl exposes no fields. A block passed to it
 * has nothing to set, so the result matches a request built straight from an empty builder.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetRootFeedsInfoRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder that _create received, so any block run in between has no effect on
     * the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest = _builder.build()
  }
}
