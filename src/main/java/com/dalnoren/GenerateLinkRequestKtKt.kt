/*
 * generateLinkRequest starts from an empty builder. copy starts from toBuilder of an existing
 * message, so fields the block does not touch keep their old values and the original message stays
 * unchanged.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegenerateLinkRequest")
public inline fun generateLinkRequest(block: com.dalnoren.GenerateLinkRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest =
  com.dalnoren.GenerateLinkRequestKt.Dsl._create(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.copy(block: com.dalnoren.GenerateLinkRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest =
  com.dalnoren.GenerateLinkRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
