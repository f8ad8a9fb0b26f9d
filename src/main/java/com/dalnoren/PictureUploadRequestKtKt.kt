@file:JvmMultifileClass
@file:JvmName("PictureUploadRequestKtKt")

package com.dalnoren

/**
 * Returns a copy of this message modified by the given [block].
 *
 * This is an [extension function][kotlin.reflect.KFunction] on [com.dalnoren.UserServiceProto.PictureUploadRequest]
 * that returns a new [com.dalnoren.UserServiceProto.PictureUploadRequest] and allows you to pass in a builder [block] to
 * define the modifications to include in the returned [com.dalnoren.UserServiceProto.PictureUploadRequest].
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
 * See also [PictureUploadRequest.toBuilder] which is similar, but for Java.
 */
public inline fun com.dalnoren.UserServiceProto.PictureUploadRequest.copy(block: com.dalnoren.PictureUploadRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUploadRequest =
  com.dalnoren.PictureUploadRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
