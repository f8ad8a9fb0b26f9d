/*
 * Entry points for the ShadowbanReplyRequest DSL. shadowbanReplyRequest starts from an empty
 * builder. copy starts from this message's builder, so fields the block leaves alone keep their
 * values and the receiver is not changed.
 */
@file:kotlin.jvm.JvmName("ShadowbanReplyRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeshadowbanReplyRequest")
inline fun shadowbanReplyRequest(block: ShadowbanReplyRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanReplyRequest =
  ShadowbanReplyRequestKt.Dsl._create(OctoObjectServiceProto.ShadowbanReplyRequest.newBuilder()).apply { block() }._build()
inline fun OctoObjectServiceProto.ShadowbanReplyRequest.copy(block: ShadowbanReplyRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanReplyRequest =
  ShadowbanReplyRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
