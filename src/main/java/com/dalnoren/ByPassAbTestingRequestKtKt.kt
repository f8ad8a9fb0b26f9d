/*
 * Provides one entry point that builds a new ByPassAbTestingRequest from the DSL, and a copy
 * function that starts from an existing message's values.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializebyPassAbTestingRequest")
inline fun byPassAbTestingRequest(block: com.dalnoren.ByPassAbTestingRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.ByPassAbTestingRequest =
  com.dalnoren.ByPassAbTestingRequestKt.Dsl._create(UserServiceProto.ByPassAbTestingRequest.newBuilder()).apply { block() }._build()
/**
 * The original message is left unchanged, because edits go to its toBuilder copy.
 */
inline fun UserServiceProto.ByPassAbTestingRequest.copy(block: com.dalnoren.ByPassAbTestingRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.ByPassAbTestingRequest =
  com.dalnoren.ByPassAbTestingRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
