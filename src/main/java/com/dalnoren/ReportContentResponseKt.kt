/*
 * Wraps a ReportContentResponse builder in a Kotlin DSL scope with no field accessors, so a block
 * can set no fields through it and _build returns what the given builder builds.
 */
package com.dalnoren

/**
 * DSL for building [OctoObjectServiceProto.ReportContentResponse].
 */
public object ReportContentResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.ReportContentResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.ReportContentResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.ReportContentResponse = _builder.build()
  }
}
