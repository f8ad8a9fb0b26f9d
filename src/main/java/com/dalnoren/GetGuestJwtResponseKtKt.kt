/*
 * Provides top-level entry points for the response DSL. One function builds a GetGuestJwtResponse
 * from an empty builder, and the copy extensions derive edited messages from existing ones. The
 * OrNull properties fold protobuf's has-check and getter into one nullable read.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializegetGuestJwtResponse")
public inline fun getGuestJwtResponse(block: com.dalnoren.GetGuestJwtResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetGuestJwtResponse =
  com.dalnoren.GetGuestJwtResponseKt.Dsl._create(com.dalnoren.UserServiceProto.GetGuestJwtResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from the receiver's toBuilder, so fields keep their values unless the block changes them.
 * The receiver itself stays unchanged, since protobuf messages are immutable.
 */
public inline fun com.dalnoren.UserServiceProto.GetGuestJwtResponse.copy(block: com.dalnoren.GetGuestJwtResponseKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.UserServiceProto.GetGuestJwtResponse =
  com.dalnoren.GetGuestJwtResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success.copy(block: com.dalnoren.GetGuestJwtResponseKt.SuccessKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success =
  com.dalnoren.GetGuestJwtResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail.copy(block: com.dalnoren.GetGuestJwtResponseKt.FailKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail =
  com.dalnoren.GetGuestJwtResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error.copy(block: com.dalnoren.GetGuestJwtResponseKt.ErrorKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error =
  com.dalnoren.GetGuestJwtResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null whenever success is unset, including when fail holds the result. It works on built
 * messages and on builders through the OrBuilder interface.
 */
public val com.dalnoren.UserServiceProto.GetGuestJwtResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val com.dalnoren.UserServiceProto.GetGuestJwtResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail?
  get() = if (hasFail()) getFail() else null

/**
 * Uses the same has-then-get pattern for the optional profile inside Success.
 */
public val com.dalnoren.UserServiceProto.GetGuestJwtResponse.SuccessOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null
