/*
 * Wraps a DeleteReplyRequest builder in a DSL whose octoObjectId property reads and writes that
 * builder directly; the factories create the wrapper with _create, run a block, then call _build.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteReplyRequestKt {
  @Suppress("NAME_SHADOWING")
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.DeleteReplyRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.DeleteReplyRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.DeleteReplyRequest = _builder.build()

    /**
     * ```
     * Reply identifier to delete.
     * ```
     */
    var octoObjectId: kotlin.String
      /**
       * Reads the builder's current value, so inside copy it starts out as the source message's
       * id.
       */
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    /**
     * ```
     * Reply identifier to delete.
     * ```
     */
    fun clearOctoObjectId() {
      // Restores the field's default value in the builder.
      _builder.clearOctoObjectId()
    }
  }
}
