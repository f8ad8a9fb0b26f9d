/*
 * Makes a UserServiceProto.DeleteMyProfileResponse from a new builder, or copies an existing one
 * via toBuilder(). The JvmName on the first function gives it a separate name for Java callers.
 */
@file:kotlin.jvm.JvmName("DeleteMyProfileResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteMyProfileResponse")
inline fun deleteMyProfileResponse(block: DeleteMyProfileResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.DeleteMyProfileResponse =
  DeleteMyProfileResponseKt.Dsl._create(UserServiceProto.DeleteMyProfileResponse.newBuilder()).apply { block() }._build()
inline fun UserServiceProto.DeleteMyProfileResponse.copy(block: DeleteMyProfileResponseKt.Dsl.() -> Unit): UserServiceProto.DeleteMyProfileResponse =
    DeleteMyProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
