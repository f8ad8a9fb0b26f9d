/*
 * Builds StatusReason messages with the DSL. statusReason starts from an empty builder, and copy
 * starts from an existing message, so only the fields set in the block change.
 */
@file:kotlin.jvm.JvmName("StatusReasonKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializestatusReason")
inline fun statusReason(block: StatusReasonKt.Dsl.() -> Unit): GrpcModelProto.StatusReason =
  StatusReasonKt.Dsl._create(GrpcModelProto.StatusReason.newBuilder()).apply { block() }._build()
inline fun GrpcModelProto.StatusReason.copy(block: StatusReasonKt.Dsl.() -> Unit): GrpcModelProto.StatusReason =
  StatusReasonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
