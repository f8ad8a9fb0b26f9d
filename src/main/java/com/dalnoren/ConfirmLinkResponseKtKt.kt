/*
 * Builds a ConfirmLinkResponse from a block, either on an empty builder or on an existing
 * message's builder, leaving that message unchanged.
 */
@file:kotlin.jvm.JvmName("ConfirmLinkResponseKtKt")

package com.dalnoren

/**
 * Inline, so the block runs in place and a return inside it leaves the caller.
 */
@kotlin.jvm.JvmName("-initializeconfirmLinkResponse")
inline fun confirmLinkResponse(block: com.dalnoren.ConfirmLinkResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse =
  com.dalnoren.ConfirmLinkResponseKt.Dsl._create(com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this response with [block] applied to it.
 */
inline fun MagicLinkServiceProto.ConfirmLinkResponse.copy(block: ConfirmLinkResponseKt.Dsl.() -> Unit): MagicLinkServiceProto.ConfirmLinkResponse =
  ConfirmLinkResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
