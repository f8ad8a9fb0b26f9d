/*
 * Creates an OctoObjectServiceProto.ShadowbanCommentRequest from scratch or from an existing
 * message by running a block against ShadowbanCommentRequestKt.Dsl.
 */
@file:kotlin.jvm.JvmName("ShadowbanCommentRequestKtKt")

package com.dalnoren

/**
 * The builder starts empty, so octoObjectId keeps its default unless the block sets it.
 */
@kotlin.jvm.JvmName("-initializeshadowbanCommentRequest")
inline fun shadowbanCommentRequest(block: com.dalnoren.ShadowbanCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest =
  com.dalnoren.ShadowbanCommentRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest.newBuilder()).apply { block() }._build()
/**
 * The block edits a builder made by toBuilder(), so the receiver stays unchanged and only assigned
 * fields differ.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest.copy(block: com.dalnoren.ShadowbanCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest =
  com.dalnoren.ShadowbanCommentRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
