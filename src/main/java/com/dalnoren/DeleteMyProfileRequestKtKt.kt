/*
 * Top-level builders for DeleteMyProfileRequest and its nested DeleteMyProfileReason. One function
 * makes a request from scratch, and each copy function runs a block on a toBuilder() copy, leaving
 * the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("DeleteMyProfileRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteMyProfileRequest")
inline fun deleteMyProfileRequest(block: DeleteMyProfileRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.DeleteMyProfileRequest =
  DeleteMyProfileRequestKt.Dsl._create(UserServiceProto.DeleteMyProfileRequest.newBuilder()).apply { block() }._build()
inline fun UserServiceProto.DeleteMyProfileRequest.copy(block: DeleteMyProfileRequestKt.Dsl.() -> Unit): UserServiceProto.DeleteMyProfileRequest =
    DeleteMyProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.copy(block: DeleteMyProfileRequestKt.DeleteMyProfileReasonKt.Dsl.() -> Unit): UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason =
    DeleteMyProfileRequestKt.DeleteMyProfileReasonKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Defined on the OrBuilder interface, so it works on both messages and builders. It returns null
 * rather than a default reason when none is set.
 */
val com.dalnoren.UserServiceProto.DeleteMyProfileRequestOrBuilder.reasonOrNull: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason?
  get() = if (hasReason()) getReason() else null
