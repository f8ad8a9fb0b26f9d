/*
 * Builds and copies IsAuthenticatedResponse messages through a DSL block, and adds accessors that
 * return null for unset fields.
 */
package com.dalnoren

@JvmName("_initializeisAuthenticatedResponse")
public inline fun isAuthenticatedResponse(block: IsAuthenticatedResponseKt.Dsl.() -> Unit):
    MagicLinkServiceProto.IsAuthenticatedResponse =
  IsAuthenticatedResponseKt.Dsl._create(MagicLinkServiceProto.IsAuthenticatedResponse.newBuilder()).apply { block()
      }._build()
/**
 * Starts from this message's values, so any field the block leaves alone is kept.
 */
public inline fun MagicLinkServiceProto.IsAuthenticatedResponse.copy(block:
    IsAuthenticatedResponseKt.Dsl.() -> Unit): MagicLinkServiceProto.IsAuthenticatedResponse =
  IsAuthenticatedResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Gives null when success is unset, where the plain getter would give a default instance.
 */
public val MagicLinkServiceProto.IsAuthenticatedResponseOrBuilder.successOrNull:
    MagicLinkServiceProto.AuthenticationSuccess?
  get() = if (hasSuccess()) success else null

public val MagicLinkServiceProto.IsAuthenticatedResponseOrBuilder.errorOrNull:
    MagicLinkServiceProto.ErrorDetail?
  get() = if (hasError()) error else null
