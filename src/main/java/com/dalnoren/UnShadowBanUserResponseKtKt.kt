/*
 * Top-level functions that produce an UnShadowBanUserResponse by running a block in its fieldless
 * Dsl, either from scratch or from an existing message.
 */
@file:kotlin.jvm.JvmName("UnShadowBanUserResponseKtKt")

package com.dalnoren

/**
 * Starts from newBuilder, so the result carries only defaults; the hyphenated JVM name hides it
 * from Java source.
 */
@kotlin.jvm.JvmName("-initializeunShadowBanUserResponse")
public inline fun unShadowBanUserResponse(block: com.dalnoren.UnShadowBanUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UnShadowBanUserResponse =
  com.dalnoren.UnShadowBanUserResponseKt.Dsl._create(com.dalnoren.UserServiceProto.UnShadowBanUserResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so every field of this message carries over.
 */
public inline fun com.dalnoren.UserServiceProto.UnShadowBanUserResponse.copy(block: com.dalnoren.UnShadowBanUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UnShadowBanUserResponse =
  com.dalnoren.UnShadowBanUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
