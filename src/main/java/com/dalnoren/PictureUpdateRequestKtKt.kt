@file:JvmMultifileClass
@file:JvmName("PictureUpdateRequestKtKt")

package com.dalnoren

/**
 * @return Nullable the new field is set.
 */
public val com.dalnoren.UserServiceProto.PictureUpdateRequestOrBuilder.newOrNull: com.dalnoren.UserServiceProto.PictureUploadRequest?
  get() = if (hasNew()) getNew() else null



/**
 * @return Nullable the delete field is set.
 */
public val com.dalnoren.UserServiceProto.PictureUpdateRequestOrBuilder.deleteOrNull: com.dalnoren.UserServiceProto.PictureDeleteRequest?
  get() = if (hasDelete()) getDelete() else null


/**
 * Returns a copy of this message modified by the given [block].
 *
 * This is an [extension function][kotlin.reflect.KFunction] on [com.dalnoren.UserServiceProto.PictureUpdateRequest]
 * that returns a new [com.dalnoren.UserServiceProto.PictureUpdateRequest] and allows you to pass in a builder [block] to
 * define the modifications to include in the returned [com.dalnoren.UserServiceProto.PictureUpdateRequest].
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
 * See also [PictureUpdateRequest.toBuilder] which is similar, but for Java.
 */
public inline fun com.dalnoren.UserServiceProto.PictureUpdateRequest.copy(block: com.dalnoren.PictureUpdateRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUpdateRequest =
  com.dalnoren.PictureUpdateRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
