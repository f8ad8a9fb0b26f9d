/*
 * Creates an OctoObjectServiceProto.ShadowbanCommentResponse from a block or copies an existing
 * one; the Dsl exposes no fields, so neither path changes the content.
 */
@file:kotlin.jvm.JvmName("ShadowbanCommentResponseKtKt")

package com.dalnoren

/**
 * Returns a default ShadowbanCommentResponse.
 */
@kotlin.jvm.JvmName("-initializeshadowbanCommentResponse")
inline fun shadowbanCommentResponse(block: com.dalnoren.ShadowbanCommentResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse =
  com.dalnoren.ShadowbanCommentResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse.newBuilder()).apply { block() }._build()
/**
 * toBuilder() keeps every field of the receiver, unknown ones included, so the result equals the
 * original.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse.copy(block: com.dalnoren.ShadowbanCommentResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse =
  com.dalnoren.ShadowbanCommentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
