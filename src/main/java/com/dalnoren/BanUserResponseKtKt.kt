/*
 * Entry points for BanUserResponse: banUserResponse starts from an empty builder, copy from
 * toBuilder(), and both run the block before build().
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializebanUserResponse")
@kotlin.jvm.JvmSynthetic
public inline fun banUserResponse(block: com.dalnoren.BanUserResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.BanUserResponse =
  com.dalnoren.BanUserResponseKt.Dsl._create(UserServiceProto.BanUserResponse.newBuilder()).apply { block() }._build()
/**
 * The Dsl exposes no setters, so the block has no field it can change.
 */
@kotlin.jvm.JvmSynthetic
public inline fun UserServiceProto.BanUserResponse.copy(block: com.dalnoren.BanUserResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.BanUserResponse =
  com.dalnoren.BanUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
