/*
 * Top-level builders for BanUserRequest: each wraps a builder in the Dsl, runs the block on it,
 * then builds the message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializebanUserRequest")
@kotlin.jvm.JvmSynthetic
public inline fun banUserRequest(block: com.dalnoren.BanUserRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.BanUserRequest =
  com.dalnoren.BanUserRequestKt.Dsl._create(UserServiceProto.BanUserRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so any field the block does not touch keeps this message's value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun UserServiceProto.BanUserRequest.copy(block: com.dalnoren.BanUserRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.BanUserRequest =
  com.dalnoren.BanUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
