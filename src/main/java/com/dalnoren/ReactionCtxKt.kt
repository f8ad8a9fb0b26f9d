/*
 * Supplies a Kotlin DSL for creating ReactionCtx messages and for copying them with changes. Both
 * paths wrap a builder in Dsl, apply the caller's block and build the result. The Dsl's two string
 * properties read and write straight through to that builder.
 */
package com.dalnoren

/**
 * Builds a [GrpcModelProto.ReactionCtx] through [ReactionCtxKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializereactionCtx")
inline fun reactionCtx(block: ReactionCtxKt.Dsl.() -> Unit): GrpcModelProto.ReactionCtx =
  ReactionCtxKt.Dsl._create(
    GrpcModelProto.ReactionCtx.newBuilder()
  ).apply { block() }._build()
/**
 * DSL for [GrpcModelProto.ReactionCtx].
 */
object ReactionCtxKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: GrpcModelProto.ReactionCtx.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.ReactionCtx.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each entry point in this file calls this once, after the block has run. Until then the
     * builder stays mutable inside Dsl.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.ReactionCtx = _builder.build()

    /**
     * No has check is exposed for reaction_id or unicode, so clearing a field resets it to its
     * default and no separate unset state is visible through this DSL.
     */
    var reactionId: kotlin.String
      @JvmName("getReactionId")
      get() = _builder.getReactionId()
      @JvmName("setReactionId")
      set(value) {
        _builder.setReactionId(value)
      }
    /** Clears the value of the `reaction_id` field */
    @JvmName("clearReactionId")
    fun clearReactionId() {
      _builder.clearReactionId()
    }

    var unicode: kotlin.String
      @JvmName("getUnicode")
      get() = _builder.getUnicode()
      @JvmName("setUnicode")
      set(value) {
        _builder.setUnicode(value)
      }
    /** Clears the value of the `unicode` field */
    @JvmName("clearUnicode")
    fun clearUnicode() {
      _builder.clearUnicode()
    }

  }
}
/**
 * toBuilder copies every field of the receiver first, so a block that sets only unicode keeps the
 * existing reactionId.
 */
inline fun GrpcModelProto.ReactionCtx.copy(block: ReactionCtxKt.Dsl.() -> Unit): GrpcModelProto.ReactionCtx =
  ReactionCtxKt.Dsl._create(this.toBuilder()).apply { block() }._build()
