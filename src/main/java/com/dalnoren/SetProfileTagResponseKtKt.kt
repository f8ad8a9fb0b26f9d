/*
 * Builds and edits SetProfileTagResponse messages and their nested Success, Fail and Error
 * messages through Kotlin blocks. Each builder function wraps a protobuf builder in the matching
 * Dsl, runs the caller's block on it, and then builds an immutable message. The OrNull properties
 * turn an unset submessage into null instead of protobuf's default instance.
 */
@file:kotlin.jvm.JvmName("SetProfileTagResponseKtKt")

package com.dalnoren

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializesetProfileTagResponse")
inline fun setProfileTagResponse(block: com.dalnoren.SetProfileTagResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse =
  com.dalnoren.SetProfileTagResponseKt.Dsl._create(com.dalnoren.UserServiceProto.SetProfileTagResponse.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder() of the receiver, so untouched fields carry over while the receiver itself
 * stays as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.copy(block: com.dalnoren.SetProfileTagResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse =
  com.dalnoren.SetProfileTagResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Success.copy(block: com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Success =
  com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasProfile() first because getProfile() on an unset field returns a default instance that
 * looks like an empty profile.
 */
val com.dalnoren.UserServiceProto.SetProfileTagResponse.SuccessOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PublicProfile?
  get() = if (hasProfile()) getProfile() else null

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail.copy(block: com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail =
  com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Error.copy(block: com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Error =
  com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when success is not set, by the same has-check used for profile.
 */
val com.dalnoren.UserServiceProto.SetProfileTagResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

val com.dalnoren.UserServiceProto.SetProfileTagResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail?
  get() = if (hasFail()) getFail() else null
