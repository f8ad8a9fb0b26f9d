/*
 * Creates DeleteUserRequest messages, for example deleteUserRequest { userId = id }, by applying
 * the block to a builder and building it.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteUserRequest")
inline fun deleteUserRequest(block: com.dalnoren.DeleteUserRequestKt.Dsl.() -> Unit): UserServiceProto.DeleteUserRequest =
    com.dalnoren.DeleteUserRequestKt.Dsl._create(UserServiceProto.DeleteUserRequest.newBuilder())
        .apply { block() }._build()
/**
 * The block starts from this message's userId.
 */
inline fun UserServiceProto.DeleteUserRequest.copy(block: com.dalnoren.DeleteUserRequestKt.Dsl.() -> Unit): UserServiceProto.DeleteUserRequest =
    com.dalnoren.DeleteUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
