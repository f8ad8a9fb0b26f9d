/*
 * Builds Comment messages with the DSL and adds mediaOrNull, which works on both messages and
 * builders through CommentOrBuilder.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializecomment")
public inline fun comment(block: com.dalnoren.CommentKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Comment =
  com.dalnoren.CommentKt.Dsl._create(com.dalnoren.GrpcModelProto.Comment.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.Comment.copy(block: com.dalnoren.CommentKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Comment =
  com.dalnoren.CommentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The media of the comment, or null when it is not set.
 */
public
    /**
     * Goes through hasMedia because the plain getter gives a default instance, not null, for an
     * unset field.
     */
    val com.dalnoren.GrpcModelProto.CommentOrBuilder.mediaOrNull: com.dalnoren.GrpcModelProto.StrictMedia?
  get() = if (hasMedia()) media else null
