/*
 * Builds EnteringOctopusRequest messages from a DSL block, or derives an edited copy of an
 * existing one.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeenteringOctopusRequest")
inline fun enteringOctopusRequest(block: EnteringOctopusRequestKt.Dsl.() -> Unit): UserServiceProto.EnteringOctopusRequest =
    EnteringOctopusRequestKt.Dsl._create(UserServiceProto.EnteringOctopusRequest.newBuilder()).apply { block() }._build()

/**
 * Copies via toBuilder, so the original request is left untouched.
 */
inline fun UserServiceProto.EnteringOctopusRequest.copy(block: EnteringOctopusRequestKt.Dsl.() -> Unit): UserServiceProto.EnteringOctopusRequest =
    EnteringOctopusRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
