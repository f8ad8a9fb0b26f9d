@file:JvmName("IsAuthenticatedRequestKtKt")

package com.dalnoren

/**
 * Builds a [MagicLinkServiceProto.IsAuthenticatedRequest] by applying [block] to a fresh builder DSL.
 *
 * @param block A lambda to configure the [MagicLinkServiceProto.IsAuthenticatedRequest]
 */
@kotlin.jvm.JvmName("_initializeisAuthenticatedRequest")
public inline fun isAuthenticatedRequest(block: IsAuthenticatedRequestKt.Dsl.() -> Unit): MagicLinkServiceProto.IsAuthenticatedRequest =
  IsAuthenticatedRequestKt.Dsl._create(MagicLinkServiceProto.IsAuthenticatedRequest.newBuilder()).apply { block() }._build()
/**
 * Copies this [MagicLinkServiceProto.IsAuthenticatedRequest], applying [block] to a builder DSL started from it.
 *
 * @param block A lambda to configure the [MagicLinkServiceProto.IsAuthenticatedRequest]
 */
public inline fun MagicLinkServiceProto.IsAuthenticatedRequest.copy(block: IsAuthenticatedRequestKt.Dsl.() -> Unit): MagicLinkServiceProto.IsAuthenticatedRequest =
  IsAuthenticatedRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
