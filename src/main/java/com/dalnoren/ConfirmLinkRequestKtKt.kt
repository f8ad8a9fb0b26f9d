/*
 * Entry points for ConfirmLinkRequest. confirmLinkRequest yields a message built from a fresh
 * builder, and copy yields one with the same content as its receiver, since the Dsl offers nothing
 * for the block to set.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializeconfirmLinkRequest")
public inline fun confirmLinkRequest(block: com.dalnoren.ConfirmLinkRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest =
  com.dalnoren.ConfirmLinkRequestKt.Dsl._create(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.copy(block: com.dalnoren.ConfirmLinkRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest =
  com.dalnoren.ConfirmLinkRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
