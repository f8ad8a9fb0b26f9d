/*
 * Wraps a DeleteReplyResponse builder in a DSL class with no field accessors, linked to the
 * top-level factories through _create and _build.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteReplyResponseKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching an outer block's receiver.
   */
  @Suppress("NAME_SHADOWING")
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.DeleteReplyResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.DeleteReplyResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.DeleteReplyResponse = _builder.build()

  }
}
