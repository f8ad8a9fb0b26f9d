@file:JvmMultifileClass
@file:JvmName("PollAnswerKtKt")

package com.dalnoren

/**
 * Returns a copy of this message modified by the given [block].
 *
 * This is an [extension function][kotlin.reflect.KFunction] on [com.dalnoren.GrpcModelProto.PollAnswer]
 * that returns a new [com.dalnoren.GrpcModelProto.PollAnswer] and allows you to pass in a builder [block] to
 * define the modifications to include in the returned [com.dalnoren.GrpcModelProto.PollAnswer].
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
 * See also [PollAnswer.toBuilder] which is similar, but for Java.
 */
public inline fun com.dalnoren.GrpcModelProto.PollAnswer.copy(block: com.dalnoren.PollAnswerKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollAnswer =
  com.dalnoren.PollAnswerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
