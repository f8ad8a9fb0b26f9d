/*
 * Entry points for building CanAccessCommunityResponse messages. canAccessCommunityResponse starts
 * from an empty builder, while copy starts from this message's builder; both apply the block and
 * return a new message, leaving the receiver unchanged.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializecanAccessCommunityResponse")
public inline fun canAccessCommunityResponse(block: com.dalnoren.CanAccessCommunityResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CanAccessCommunityResponse =
  com.dalnoren.CanAccessCommunityResponseKt.Dsl._create(com.dalnoren.UserServiceProto.CanAccessCommunityResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.CanAccessCommunityResponse.copy(block: com.dalnoren.CanAccessCommunityResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CanAccessCommunityResponse =
  com.dalnoren.CanAccessCommunityResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
