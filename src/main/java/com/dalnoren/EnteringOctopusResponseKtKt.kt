/*
 * Entry points that build a fresh EnteringOctopusResponse from a DSL block or copy an existing one
 * with edits.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeenteringOctopusResponse")
inline fun enteringOctopusResponse(block: EnteringOctopusResponseKt.Dsl.() -> Unit): UserServiceProto.EnteringOctopusResponse =
    EnteringOctopusResponseKt.Dsl._create(UserServiceProto.EnteringOctopusResponse.newBuilder()).apply { block() }._build()

/**
 * Flags the block does not touch keep both their values and their presence from the receiver.
 */
inline fun UserServiceProto.EnteringOctopusResponse.copy(block: EnteringOctopusResponseKt.Dsl.() -> Unit): UserServiceProto.EnteringOctopusResponse =
    EnteringOctopusResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
