/*
 * Builder-style helpers for the update-profile request. One builds a new request from an empty
 * builder, and copy edits a copy of an existing one through the Dsl. updateOrNull returns null
 * when no profile update is set.
 */
@file:JvmName("UpdateProfileRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeupdateProfileRequest")
inline fun updateProfileRequest(block: com.dalnoren.UpdateProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileRequest =
  com.dalnoren.UpdateProfileRequestKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileRequest.newBuilder()).apply { block() }._build()
/**
 * The original request stays unchanged, and only fields the block touches differ.
 */
inline fun com.dalnoren.UserServiceProto.UpdateProfileRequest.copy(block: com.dalnoren.UpdateProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileRequest =
  com.dalnoren.UpdateProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Callers can use this to tell a missing update from an empty one.
 */
val com.dalnoren.UserServiceProto.UpdateProfileRequestOrBuilder.updateOrNull: com.dalnoren.UserServiceProto.ProfileUpdate?
  get() = if (hasUpdate()) {
    getUpdate()
  } else {
    null
  }
