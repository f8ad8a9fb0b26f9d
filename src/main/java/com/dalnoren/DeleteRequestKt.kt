/*
 * Wraps a ReactionServiceProto DeleteRequest builder in a DSL that exposes octoObjectId; reads,
 * writes and clears go straight to the builder, and _build turns its state into the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteRequestKt {
  @Suppress("NAME_SHADOWING")
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ReactionServiceProto.DeleteRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ReactionServiceProto.DeleteRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ReactionServiceProto.DeleteRequest = _builder.build()

    var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      /**
       * Kotlin's non-null String type keeps null from reaching the builder setter.
       */
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    /**
     * Resets the field to its default in the builder.
     */
    fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }
  }
}
