/*
 * Builds a new LogAsResponse, or copies an existing one, by running a DSL block against a builder.
 */
package com.dalnoren

@JvmName("_initializelogAsResponse")
public inline fun logAsResponse(block: LogAsResponseKt.Dsl.() -> Unit):
    com.dalnoren.AuthServiceProto.LogAsResponse =
  LogAsResponseKt.Dsl._create(com.dalnoren.AuthServiceProto.LogAsResponse.newBuilder()).apply {
      block() }._build()
/**
 * The copy keeps the original jwt unless the block sets or clears it.
 */
public inline fun com.dalnoren.AuthServiceProto.LogAsResponse.copy(block:
    LogAsResponseKt.Dsl.() -> Unit): com.dalnoren.AuthServiceProto.LogAsResponse =
  LogAsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
