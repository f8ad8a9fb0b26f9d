/*
 * Builds GetPublicProfileRequest messages from a Dsl block, either from scratch or as an edited
 * copy of an existing request.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetPublicProfileRequest")
public inline fun getPublicProfileRequest(block: com.dalnoren.GetPublicProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPublicProfileRequest =
  com.dalnoren.GetPublicProfileRequestKt.Dsl._create(com.dalnoren.UserServiceProto.GetPublicProfileRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from this.toBuilder(), so the original request is untouched, and only the fields the
 * block assigns or clears differ.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetPublicProfileRequest.copy(block: com.dalnoren.GetPublicProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPublicProfileRequest =
  com.dalnoren.GetPublicProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
