/*
 * Top-level helpers for GetPrivateProfileResponse: build one from an empty builder, copy one with
 * changes, and read its profile as a nullable value.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetPrivateProfileResponse")
public inline fun getPrivateProfileResponse(block: com.dalnoren.GetPrivateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileResponse =
  com.dalnoren.GetPrivateProfileResponseKt.Dsl._create(com.dalnoren.UserServiceProto.GetPrivateProfileResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetPrivateProfileResponse.copy(block: com.dalnoren.GetPrivateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileResponse =
  com.dalnoren.GetPrivateProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when no profile is set, rather than the default instance getProfile() gives in that
 * case. It works on both messages and builders.
 */
public val com.dalnoren.UserServiceProto.GetPrivateProfileResponseOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null
