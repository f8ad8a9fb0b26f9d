/*
 * Entry points for GetPublicProfileResponse: a builder function, a copy-with-changes extension,
 * and a nullable reader for the profile field.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetPublicProfileResponse")
public inline fun getPublicProfileResponse(block: com.dalnoren.GetPublicProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPublicProfileResponse =
  com.dalnoren.GetPublicProfileResponseKt.Dsl._create(com.dalnoren.UserServiceProto.GetPublicProfileResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetPublicProfileResponse.copy(block: com.dalnoren.GetPublicProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPublicProfileResponse =
  com.dalnoren.GetPublicProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasProfile() first, so an absent profile yields null instead of an empty default
 * PublicProfile. It works on messages and builders alike.
 */
public val com.dalnoren.UserServiceProto.GetPublicProfileResponseOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PublicProfile?
  get() = if (hasProfile()) getProfile() else null
