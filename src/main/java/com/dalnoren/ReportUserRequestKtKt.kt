/*
 * Top-level entry points for ReportUserRequest. reportUserRequest runs the block on a fresh
 * builder and returns the built message. copy starts from this message's fields via toBuilder, so
 * only the fields the block touches differ and the receiver message stays unchanged.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializereportUserRequest")
inline fun reportUserRequest(block: com.dalnoren.ReportUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ReportUserRequest =
  com.dalnoren.ReportUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.ReportUserRequest.newBuilder()).apply { block() }._build()
inline fun com.dalnoren.UserServiceProto.ReportUserRequest.copy(block: com.dalnoren.ReportUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ReportUserRequest =
  com.dalnoren.ReportUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
