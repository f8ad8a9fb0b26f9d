/*
 * Provides the DSL receiver that fills a RequesterCtx builder. likeId, pollAnswerId and
 * reactionCtx each read and write through the same builder, and each has a has-check and a clear
 * function. A block used with requesterCtx or copy sets them in the order written.
 * reactionCtxOrNull lets the block test for the nested context and read it in one step.
 */
package com.dalnoren

@Suppress("NAME_SHADOWING")
object RequesterCtxKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.RequesterCtx.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.RequesterCtx.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.RequesterCtx = _builder.build()

    var likeId: kotlin.String
      @JvmName("getLikeId")
      get() = _builder.getLikeId()
      @JvmName("setLikeId")
      set(value) {
        _builder.setLikeId(value)
      }
    fun clearLikeId() {
      _builder.clearLikeId()
    }
    /**
     * @return Whether the likeId field is set.
     */
    fun hasLikeId(): kotlin.Boolean {
      return _builder.hasLikeId()
    }

    var pollAnswerId: kotlin.String
      @JvmName("getPollAnswerId")
      get() = _builder.getPollAnswerId()
      @JvmName("setPollAnswerId")
      set(value) {
        _builder.setPollAnswerId(value)
      }
    fun clearPollAnswerId() {
      _builder.clearPollAnswerId()
    }
    /**
     * @return Whether the pollAnswerId field is set.
     */
    fun hasPollAnswerId(): kotlin.Boolean {
      return _builder.hasPollAnswerId()
    }

    /**
     * Assigning reactionCtx stores the given message in the builder. Reading it before any
     * assignment gives the ReactionCtx default instance rather than null, so hasReactionCtx or
     * reactionCtxOrNull is needed to tell the two apart.
     */
    var reactionCtx: com.dalnoren.GrpcModelProto.ReactionCtx
      @JvmName("getReactionCtx")
      get() = _builder.getReactionCtx()
      @JvmName("setReactionCtx")
      set(value) {
        _builder.setReactionCtx(value)
      }
    fun clearReactionCtx() {
      _builder.clearReactionCtx()
    }
    /**
     * @return Whether the reactionCtx field is set.
     */
    fun hasReactionCtx(): kotlin.Boolean {
      return _builder.hasReactionCtx()
    }
    /**
     * Delegates to the top-level RequesterCtxOrBuilder extension, which the builder satisfies, so
     * inside a block this is null whenever hasReactionCtx is false.
     */
    val Dsl.reactionCtxOrNull: com.dalnoren.GrpcModelProto.ReactionCtx?
      get() = _builder.reactionCtxOrNull
  }
}
