/*
 * Builders for BlockUserRequest: a new message from an empty builder, or a copy from toBuilder()
 * with the block's changes applied.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializeblockUserRequest")
@kotlin.jvm.JvmSynthetic
public inline fun blockUserRequest(block: com.dalnoren.BlockUserRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.BlockUserRequest =
  com.dalnoren.BlockUserRequestKt.Dsl._create(UserServiceProto.BlockUserRequest.newBuilder()).apply { block() }._build()
/**
 * A copy keeps this message's userId unless the block assigns or clears it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun UserServiceProto.BlockUserRequest.copy(block: com.dalnoren.BlockUserRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.BlockUserRequest =
  com.dalnoren.BlockUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
