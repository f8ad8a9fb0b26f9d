/*
 * Builds a new LogAsRequest, or copies an existing one, by running a DSL block against a builder.
 */
package com.dalnoren

@JvmName("_initializelogAsRequest")
public inline fun logAsRequest(block: LogAsRequestKt.Dsl.() -> Unit):
    com.dalnoren.AuthServiceProto.LogAsRequest =
  LogAsRequestKt.Dsl._create(com.dalnoren.AuthServiceProto.LogAsRequest.newBuilder()).apply {
      block() }._build()
/**
 * The copy keeps the original userId unless the block sets or clears it.
 */
public inline fun com.dalnoren.AuthServiceProto.LogAsRequest.copy(block:
    LogAsRequestKt.Dsl.() -> Unit): com.dalnoren.AuthServiceProto.LogAsRequest =
  LogAsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
