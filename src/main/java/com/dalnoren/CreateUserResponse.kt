/*
 * Adds DSL entry points and null-returning accessors for CreateUserResponse and its nested
 * Success, Fail and Error messages. Each copy starts from toBuilder() of the receiver, runs the
 * block on a Dsl around that builder, then builds a new message, leaving the receiver as it was.
 */
@file:kotlin.jvm.JvmName("CreateUserResponseKtKt")

package com.dalnoren

/**
 * The hyphen in the JVM name makes this function uncallable from Java, while Kotlin callers write
 * createUserResponse { ... }.
 */
@kotlin.jvm.JvmName("-initializecreateUserResponse")
public inline fun createUserResponse(block: com.dalnoren.CreateUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse =
  com.dalnoren.CreateUserResponseKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserResponse.newBuilder()).apply { block() }._build()
public inline fun com.dalnoren.UserServiceProto.CreateUserResponse.copy(block: com.dalnoren.CreateUserResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse =
  com.dalnoren.CreateUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.UserServiceProto.CreateUserResponse.Success.copy(block: com.dalnoren.CreateUserResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Success =
  com.dalnoren.CreateUserResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.UserServiceProto.CreateUserResponse.Fail.copy(block: com.dalnoren.CreateUserResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Fail =
  com.dalnoren.CreateUserResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.UserServiceProto.CreateUserResponse.Error.copy(block: com.dalnoren.CreateUserResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Error =
  com.dalnoren.CreateUserResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Reads through the OrBuilder interface, so it works on messages and builders alike; hasSuccess()
 * gates the read because getSuccess() returns a default instance when unset.
 */
public val com.dalnoren.UserServiceProto.CreateUserResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.CreateUserResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null
/**
 * Same rule as successOrNull, keyed on hasFail().
 */
public val com.dalnoren.UserServiceProto.CreateUserResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.CreateUserResponse.Fail?
  get() = if (hasFail()) getFail() else null
