package com.dalnoren

/**
 * Builds a new message by applying the given [block] function to a fresh builder.
 */
@kotlin.jvm.JvmName("_initializepollResult")
@kotlin.jvm.JvmSynthetic
public inline fun pollResult(block: com.dalnoren.PollResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollResult {
  val builder = com.dalnoren.GrpcModelProto.PollResult.newBuilder()
  // The block runs on a fresh builder before build, so any field the block leaves alone keeps its
  // default value.
  return com.dalnoren.PollResultKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * Returns a copy of this message modified via the given [block] function,
 * without mutating the original message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.PollResult.copy(block: com.dalnoren.PollResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollResult =
  com.dalnoren.PollResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
