@file:kotlin.jvm.JvmName("ReplyKtKt")

package com.dalnoren

/**
 * Construct a new [GrpcModelProto.Reply] using a DSL.
 * @param block A block of Kotlin code to populate the builder.
 */
@kotlin.jvm.JvmName("_initializereply")
public inline fun reply(block: com.dalnoren.ReplyKt.Dsl.() -> kotlin.Unit): GrpcModelProto.Reply =
  com.dalnoren.ReplyKt.Dsl._create(GrpcModelProto.Reply.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun GrpcModelProto.Reply.copy(block: com.dalnoren.ReplyKt.Dsl.() -> kotlin.Unit): GrpcModelProto.Reply =
  com.dalnoren.ReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Maps an unset media field to null instead of the default instance. Through ReplyOrBuilder it
 * works on both messages and builders.
 */
public val GrpcModelProto.ReplyOrBuilder.mediaOrNull: com.dalnoren.GrpcModelProto.StrictMedia?
  get() = if (hasMedia()) getMedia() else null
