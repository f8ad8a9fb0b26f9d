/*
 * Makes ShadowbanPostResponse messages through the DSL. shadowbanPostResponse builds from a fresh
 * builder and copy builds from this message's builder. Since the block can set nothing, each
 * returns a message equal to its starting point.
 */
@file:kotlin.jvm.JvmName("ShadowbanPostResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeshadowbanPostResponse")
inline fun shadowbanPostResponse(block: ShadowbanPostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanPostResponse =
  ShadowbanPostResponseKt.Dsl._create(OctoObjectServiceProto.ShadowbanPostResponse.newBuilder()).apply { block() }._build()
inline fun OctoObjectServiceProto.ShadowbanPostResponse.copy(block: ShadowbanPostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.ShadowbanPostResponse =
  ShadowbanPostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
