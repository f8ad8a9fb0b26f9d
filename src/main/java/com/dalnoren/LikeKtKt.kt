/*
 * Builder-block entry points that create a fresh Like message or copy an existing one.
 */
package com.dalnoren

@JvmName("_initializelike")
public inline fun like(block: LikeKt.Dsl.() -> Unit): com.dalnoren.GrpcModelProto.Like =
  LikeKt.Dsl._create(com.dalnoren.GrpcModelProto.Like.newBuilder()).apply { block()
      }._build()
/**
 * Begins from toBuilder, so existing field values carry over.
 */
public inline fun com.dalnoren.GrpcModelProto.Like.copy(block: LikeKt.Dsl.() -> Unit):
    com.dalnoren.GrpcModelProto.Like =
  LikeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
