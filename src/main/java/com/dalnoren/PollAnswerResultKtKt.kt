@file:JvmMultifileClass
@file:JvmName("PollAnswerResultKtKt")

package com.dalnoren

/**
 * Returns a copy of this message modified by the given [block].
 *
 * This is an [extension function][kotlin.reflect.KFunction] on [com.dalnoren.GrpcModelProto.PollAnswerResult]
 * that returns a new [com.dalnoren.GrpcModelProto.PollAnswerResult] and allows you to pass in a builder [block] to
 * define the modifications to include in the returned [com.dalnoren.GrpcModelProto.PollAnswerResult].
 *
 * For example:
 * ```
 *   val copy = original.copy {
 *     foo = 23
 *     bar += listOf(items)
 *     baz = mapOf(Key to Value)
 *   }
 * ```
 *
 * See also [PollAnswerResult.toBuilder] which is similar, but for Java.
 */
public inline fun com.dalnoren.GrpcModelProto.PollAnswerResult.copy(block: com.dalnoren.PollAnswerResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollAnswerResult =
  com.dalnoren.PollAnswerResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
