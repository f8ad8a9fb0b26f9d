/*
 * generateLinkResponse starts from an empty builder. Both copy overloads start from toBuilder of
 * an existing message, so fields the block leaves alone carry over. errorOrNull turns the error
 * field's presence check into a nullable value.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegenerateLinkResponse")
public inline fun generateLinkResponse(block: com.dalnoren.GenerateLinkResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse =
  com.dalnoren.GenerateLinkResponseKt.Dsl._create(com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.copy(block: com.dalnoren.GenerateLinkResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse =
  com.dalnoren.GenerateLinkResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.copy(block: com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail =
  com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Extends the OrBuilder interface, so it works on both messages and builders; without the hasError
 * check, getError would hand back a default instance instead of null.
 */
public val com.dalnoren.MagicLinkServiceProto.GenerateLinkResponseOrBuilder.errorOrNull: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail?
  get() = if (hasError()) getError() else null
