@file:JvmMultifileClass
@file:JvmName("PollKtKt")

package com.dalnoren

/**
 * Returns a copy of this message modified by the given [block].
 *
 * This is an [extension function][kotlin.reflect.KFunction] on [com.dalnoren.GrpcModelProto.Poll]
 * that returns a new [com.dalnoren.GrpcModelProto.Poll] and allows you to pass in a builder [block] to
 * define the modifications to include in the returned [com.dalnoren.GrpcModelProto.Poll].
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
 * See also [Poll.toBuilder] which is similar, but for Java.
 */
public inline fun com.dalnoren.GrpcModelProto.Poll.copy(block: com.dalnoren.PollKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Poll =
  com.dalnoren.PollKt.Dsl._create(this.toBuilder()).apply { block() }._build()
