/*
 * Builds and copies GetConfigResponse messages through the DSL, and adds a nullable view of
 * apiKeyConfig that works on messages and builders alike.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetConfigResponse")
public inline fun getConfigResponse(block: com.dalnoren.GetConfigResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.GetConfigResponse =
  com.dalnoren.GetConfigResponseKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.GetConfigResponse.newBuilder()).apply { block() }._build()
public inline fun com.dalnoren.ApiKeyServiceProto.GetConfigResponse.copy(block: com.dalnoren.GetConfigResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.GetConfigResponse =
  com.dalnoren.GetConfigResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checks presence first, so an unset field gives null rather than the default ApiKeyConfig
 * instance that getApiKeyConfig would return.
 */
public val com.dalnoren.ApiKeyServiceProto.GetConfigResponseOrBuilder.apiKeyConfigOrNull: com.dalnoren.ApiKeyServiceProto.ApiKeyConfig?
  get() = if (hasApiKeyConfig()) getApiKeyConfig() else null
