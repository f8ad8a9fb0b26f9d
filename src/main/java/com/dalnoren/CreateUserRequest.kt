/*
 * Builds CreateUserRequest messages with a DSL: a new or copied builder is wrapped in a Dsl, the
 * block sets fields on it, and _build() returns the message.
 */
@file:kotlin.jvm.JvmName("CreateUserRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializecreateUserRequest")
public inline fun createUserRequest(block: com.dalnoren.CreateUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserRequest =
  com.dalnoren.CreateUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block leaves alone keep this message's values.
 */
public inline fun com.dalnoren.UserServiceProto.CreateUserRequest.copy(block: com.dalnoren.CreateUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserRequest =
  com.dalnoren.CreateUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
