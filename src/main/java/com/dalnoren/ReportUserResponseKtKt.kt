/*
 * reportUserResponse builds a message from an empty builder, and copy rebuilds one from this
 * message's builder. Because the Dsl has no field members, the block cannot change anything, so
 * copy yields a message equal to its receiver.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializereportUserResponse")
inline fun reportUserResponse(block: com.dalnoren.ReportUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ReportUserResponse =
  com.dalnoren.ReportUserResponseKt.Dsl._create(com.dalnoren.UserServiceProto.ReportUserResponse.newBuilder()).apply { block() }._build()
inline fun com.dalnoren.UserServiceProto.ReportUserResponse.copy(block: com.dalnoren.ReportUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ReportUserResponse =
  com.dalnoren.ReportUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
