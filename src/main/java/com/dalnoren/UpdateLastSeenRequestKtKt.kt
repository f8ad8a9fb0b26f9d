/*
 * Adds copy(), which calls toBuilder() on an UpdateLastSeenRequest, applies the DSL block, and
 * builds a new message, leaving the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("UpdateLastSeenRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

public inline fun com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest.copy(block: com.dalnoren.UpdateLastSeenRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest =
  com.dalnoren.UpdateLastSeenRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
