/*
 * Creates GamificationLevel messages from a DSL block, either fresh from newBuilder() or as an
 * edited copy of an existing level.
 */
@file:kotlin.jvm.JvmName("GamificationLevelKtKt")

package com.dalnoren

/**
 * ```
 * This define a level
 * ```
 */
public inline fun _initializegamificationLevel(block: GamificationLevelKt.Dsl.() -> Unit):
    ApiKeyServiceProto.GamificationLevel =
  GamificationLevelKt.Dsl._create(ApiKeyServiceProto.GamificationLevel.newBuilder()).apply {
    block()
  }._build()

/**
 * The copy starts from toBuilder(), so the receiver stays unchanged.
 */
public inline fun ApiKeyServiceProto.GamificationLevel.copy(block: GamificationLevelKt.Dsl.() ->
    Unit): ApiKeyServiceProto.GamificationLevel =
  GamificationLevelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
