/*
 * Entry points for the ShadowbanPostRequest DSL. shadowbanPostRequest starts from an empty
 * builder. copy starts from this message's builder, so fields the block leaves alone keep their
 * values and the receiver is not changed.
 */
@file:kotlin.jvm.JvmName("ShadowbanPostRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeshadowbanPostRequest")
inline fun shadowbanPostRequest(block: ShadowbanPostRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanPostRequest =
  ShadowbanPostRequestKt.Dsl._create(OctoObjectServiceProto.ShadowbanPostRequest.newBuilder()).apply { block() }._build()
inline fun OctoObjectServiceProto.ShadowbanPostRequest.copy(block: ShadowbanPostRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanPostRequest =
  ShadowbanPostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
