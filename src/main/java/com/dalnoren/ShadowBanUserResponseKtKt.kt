/*
 * Makes a ShadowBanUserResponse from a block or copies one; because its Dsl exposes no fields, the
 * result matches the starting builder.
 */
@file:kotlin.jvm.JvmName("ShadowBanUserResponseKtKt")

package com.dalnoren

/**
 * Yields a default ShadowBanUserResponse.
 */
@kotlin.jvm.JvmName("-initializeshadowBanUserResponse")
inline fun shadowBanUserResponse(block: com.dalnoren.ShadowBanUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowBanUserResponse =
  com.dalnoren.ShadowBanUserResponseKt.Dsl._create(com.dalnoren.UserServiceProto.ShadowBanUserResponse.newBuilder()).apply { block() }._build()
/**
 * toBuilder() carries over every field already on the receiver, including unknown ones.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.ShadowBanUserResponse.copy(block: com.dalnoren.ShadowBanUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowBanUserResponse =
  com.dalnoren.ShadowBanUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
