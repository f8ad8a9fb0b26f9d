/*
 * Creates a ShadowUnbanUserRequest, either new or as a modified copy, by applying a block to
 * ShadowUnbanUserRequestKt.Dsl and building the result.
 */
@file:kotlin.jvm.JvmName("ShadowUnbanUserRequestKtKt")

package com.dalnoren

/**
 * Starting from newBuilder(), userId stays at its default unless the block assigns it.
 */
@kotlin.jvm.JvmName("-initializeshadowUnbanUserRequest")
inline fun shadowUnbanUserRequest(block: com.dalnoren.ShadowUnbanUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowUnbanUserRequest =
  com.dalnoren.ShadowUnbanUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.newBuilder()).apply { block() }._build()
/**
 * Changes only a builder copy; the receiver message is not altered.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.copy(block: com.dalnoren.ShadowUnbanUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ShadowUnbanUserRequest =
  com.dalnoren.ShadowUnbanUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
