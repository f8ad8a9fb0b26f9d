/*
 * Builds BlockUserResponse messages with a Kotlin DSL that wraps a builder, runs the caller's
 * block on it, then builds the message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializeblockUserResponse")
inline fun blockUserResponse(block: com.dalnoren.BlockUserResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.BlockUserResponse =
  com.dalnoren.BlockUserResponseKt.Dsl._create(UserServiceProto.BlockUserResponse.newBuilder()).apply { block() }._build()
/**
 * The message itself stays unchanged, because the block edits a builder made from it by toBuilder.
 */
inline fun UserServiceProto.BlockUserResponse.copy(block: com.dalnoren.BlockUserResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.BlockUserResponse =
  com.dalnoren.BlockUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
