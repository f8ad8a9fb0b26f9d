/*
 * Creates a ShadowBanUserRequest from scratch, or a changed copy of one, by running a block
 * against ShadowBanUserRequestKt.Dsl.
 */
@file:kotlin.jvm.JvmName("ShadowBanUserRequestKtKt")

package com.dalnoren

/**
 * A new builder means userId keeps its default unless the block sets it.
 */
@kotlin.jvm.JvmName("-initializeshadowBanUserRequest")
inline fun shadowBanUserRequest(block: com.dalnoren.ShadowBanUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowBanUserRequest =
  com.dalnoren.ShadowBanUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.ShadowBanUserRequest.newBuilder()).apply { block() }._build()
/**
 * Edits a builder copy, leaving the receiver unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.ShadowBanUserRequest.copy(block: com.dalnoren.ShadowBanUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowBanUserRequest =
  com.dalnoren.ShadowBanUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
