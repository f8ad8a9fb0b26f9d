/*
 * Makes ShadowbanReplyResponse messages through the DSL. shadowbanReplyResponse builds from a
 * fresh builder and copy builds from this message's builder. Since the block can set nothing, each
 * returns a message equal to its starting point.
 */
@file:kotlin.jvm.JvmName("ShadowbanReplyResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeshadowbanReplyResponse")
inline fun shadowbanReplyResponse(block: ShadowbanReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanReplyResponse =
  ShadowbanReplyResponseKt.Dsl._create(OctoObjectServiceProto.ShadowbanReplyResponse.newBuilder()).apply { block() }._build()
inline fun OctoObjectServiceProto.ShadowbanReplyResponse.copy(block: ShadowbanReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanReplyResponse =
  ShadowbanReplyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
