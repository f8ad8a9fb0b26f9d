/*
 * Creates GamificationConfig messages from a DSL block, either fresh from newBuilder() or as a
 * modified copy of an existing config.
 */
@file:kotlin.jvm.JvmName("GamificationConfigKtKt")

package com.dalnoren

/**
 * ```
 * This contains the configration of gamification
 * ```
 */
public inline fun _initializegamificationConfig(
  block: GamificationConfigKt.Dsl.() -> Unit,
): ApiKeyServiceProto.GamificationConfig =
  GamificationConfigKt.Dsl._create(ApiKeyServiceProto.GamificationConfig.newBuilder()).apply {
    block()
  }._build()

/**
 * Fields the block does not touch keep the receiver's values.
 */
public inline fun ApiKeyServiceProto.GamificationConfig.copy(block: GamificationConfigKt.Dsl.() ->
    Unit): ApiKeyServiceProto.GamificationConfig =
  GamificationConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
