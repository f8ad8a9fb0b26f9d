/*
 * Builds and edits PollAnswerResult messages that pair a poll answer id with its vote count. The
 * caller's block runs against a Dsl that forwards every access to one builder, and the message is
 * then built from that builder.
 */
@file:JvmMultifileClass
@file:JvmName("PollAnswerResultKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializepollAnswerResult")
public inline fun pollAnswerResult(block: com.dalnoren.PollAnswerResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollAnswerResult =
  com.dalnoren.PollAnswerResultKt.Dsl._create(com.dalnoren.GrpcModelProto.PollAnswerResult.newBuilder()).apply { block() }._build()
public object PollAnswerResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.PollAnswerResult.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.PollAnswerResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.PollAnswerResult = _builder.build()

    /**
     * pollAnswerId has no presence check and reads as an empty string until it is set.
     */
    public var pollAnswerId: kotlin.String
      @JvmName("getPollAnswerId")
      get() = _builder.getPollAnswerId()
      @JvmName("setPollAnswerId")
      set(value) {
        _builder.setPollAnswerId(value)
      }
    public fun clearPollAnswerId() {
      _builder.clearPollAnswerId()
    }

    /**
     * voteCount has no presence check, so an unset count reads as 0 and clearVoteCount also
     * returns it to 0; a stored 0 cannot be told apart from no value.
     */
    public var voteCount: kotlin.Int
      @JvmName("getVoteCount")
      get() = _builder.getVoteCount()
      @JvmName("setVoteCount")
      set(value) {
        _builder.setVoteCount(value)
      }
    public fun clearVoteCount() {
      _builder.clearVoteCount()
    }
  }
}
