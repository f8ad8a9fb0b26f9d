/*
 * Holds the DSL receiver for ReportUserResponse, which exposes no fields. Dsl only wraps a builder
 * through _create and turns it into a message with _build. A block given to it can therefore set
 * nothing, and the result matches the builder's starting state.
 */
package com.dalnoren

@Suppress("NAME_SHADOWING")
object ReportUserResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ReportUserResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ReportUserResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ReportUserResponse = _builder.build()
  }
}
