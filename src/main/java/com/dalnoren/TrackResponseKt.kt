/*
 * Wraps a TrackResponse.Builder in a DSL scope that exposes no fields. A block run in it therefore
 * changes nothing, and _build returns whatever the builder already held.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object TrackResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.TrackingServiceProto.TrackResponse.Builder
  ) {
    public companion object {
      /**
       * Published so the inline functions in TrackResponseKtKt can reach this factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.TrackingServiceProto.TrackResponse = _builder.build()}
}
