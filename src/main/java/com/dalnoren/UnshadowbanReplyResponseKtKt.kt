/*
 * Adds copy(), which calls toBuilder() on the receiver, runs the DSL block, and builds a new
 * message, leaving the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("UnshadowbanReplyResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

public inline fun com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse.copy(block: com.dalnoren.UnshadowbanReplyResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse =
  com.dalnoren.UnshadowbanReplyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
