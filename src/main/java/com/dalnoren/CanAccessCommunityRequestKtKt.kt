/*
 * Builds CanAccessCommunityRequest messages through a Kotlin DSL: a protobuf builder is wrapped in
 * the Dsl, the caller's block runs on it, and build is called once at the end.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializecanAccessCommunityRequest")
public inline fun canAccessCommunityRequest(block: com.dalnoren.CanAccessCommunityRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CanAccessCommunityRequest =
  com.dalnoren.CanAccessCommunityRequestKt.Dsl._create(com.dalnoren.UserServiceProto.CanAccessCommunityRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so any field the block leaves alone keeps the receiver's value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.CanAccessCommunityRequest.copy(block: com.dalnoren.CanAccessCommunityRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CanAccessCommunityRequest =
  com.dalnoren.CanAccessCommunityRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
