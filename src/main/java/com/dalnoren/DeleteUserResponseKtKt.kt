/*
 * Offers block-style construction and copying of DeleteUserResponse messages through the
 * DeleteUserResponseKt.Dsl builder wrapper.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializedeleteUserResponse")
inline fun deleteUserResponse(block: DeleteUserResponseKt.Dsl.() -> Unit): UserServiceProto.DeleteUserResponse =
    DeleteUserResponseKt.Dsl._create(UserServiceProto.DeleteUserResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so the receiver stays unchanged and any field the block leaves alone
 * carries over.
 */
inline fun UserServiceProto.DeleteUserResponse.copy(block: DeleteUserResponseKt.Dsl.() -> Unit): UserServiceProto.DeleteUserResponse =
    DeleteUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
