/*
 * Entry points that run a caller's block on a new or prefilled PrivateProfile builder and return
 * the built message, plus a null-returning score accessor.
 */
@file:kotlin.jvm.JvmName("PrivateProfileKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializeprivateProfile")
public inline fun privateProfile(block: com.dalnoren.PrivateProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateProfile =
  com.dalnoren.PrivateProfileKt.Dsl._create(com.dalnoren.UserServiceProto.PrivateProfile.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values; the receiver
 * itself is unchanged.
 */
public inline fun com.dalnoren.UserServiceProto.PrivateProfile.copy(block: com.dalnoren.PrivateProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateProfile =
  com.dalnoren.PrivateProfileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val com.dalnoren.UserServiceProto.PrivateProfileOrBuilder.gamificationScoreOrNull: com.dalnoren.UserServiceProto.PrivateGamificationScore?
  get() = if (hasGamificationScore()) getGamificationScore() else null
