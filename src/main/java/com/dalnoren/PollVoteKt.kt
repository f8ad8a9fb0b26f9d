/*
 * Offers a Kotlin builder DSL for PollVote messages. Dsl wraps a PollVote.Builder created through
 * _create, the caller's block sets poll_answer_id on it, and _build turns the builder's current
 * state into the message.
 */
package com.dalnoren

/**
 * Protobuf type `PollVote`
 */
public object PollVoteKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.PollVote.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.PollVote.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.PollVote = _builder.build()

    /**
     * `string poll_answer_id`
     */
    public var pollAnswerId: kotlin.String
      @JvmName("getPollAnswerId")
      get() = _builder.getPollAnswerId()
      @JvmName("setPollAnswerId")
      set(value) {
        // Writes straight into the wrapped builder, so the last value set before _build wins.
        _builder.setPollAnswerId(value)
      }
    /**
     * `string poll_answer_id`
     */
    public fun clearPollAnswerId() {
      _builder.clearPollAnswerId()
    }
  }
}
