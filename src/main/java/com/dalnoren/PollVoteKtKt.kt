package com.dalnoren

/**
 * Builds a new message by applying the given [block] function to a fresh builder.
 */
@kotlin.jvm.JvmName("_initializepollVote")
@kotlin.jvm.JvmSynthetic
public inline fun pollVote(block: com.dalnoren.PollVoteKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollVote {
  val builder = com.dalnoren.GrpcModelProto.PollVote.newBuilder()
  // A block that sets nothing yields a PollVote with every field at its default.
  return com.dalnoren.PollVoteKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * Returns a copy of this message modified via the given [block] function,
 * without mutating the original message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.PollVote.copy(block: com.dalnoren.PollVoteKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollVote =
  com.dalnoren.PollVoteKt.Dsl._create(this.toBuilder()).apply { block() }._build()
