/*
 * Supplies null-returning readers for ApiKeyConfig's gamificationConfig and displayConfig on both
 * messages and builders; each checks the matching has method before reading.
 */
@file:kotlin.jvm.JvmName("ApiKeyConfigKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

val com.dalnoren.ApiKeyServiceProto.ApiKeyConfigOrBuilder.gamificationConfigOrNull: com.dalnoren.ApiKeyServiceProto.GamificationConfig?
  get() = if (hasGamificationConfig()) getGamificationConfig() else null
val com.dalnoren.ApiKeyServiceProto.ApiKeyConfigOrBuilder.displayConfigOrNull: com.dalnoren.ApiKeyServiceProto.DisplayConfig?
  get() = if (hasDisplayConfig()) getDisplayConfig() else null
