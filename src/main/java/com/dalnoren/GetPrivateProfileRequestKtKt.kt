/*
 * Gives two ways to build a GetPrivateProfileRequest with its Dsl block. One starts from an empty
 * builder, and the other starts from an existing message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetPrivateProfileRequest")
public inline fun getPrivateProfileRequest(block: com.dalnoren.GetPrivateProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileRequest =
  com.dalnoren.GetPrivateProfileRequestKt.Dsl._create(com.dalnoren.UserServiceProto.GetPrivateProfileRequest.newBuilder()).apply { block() }._build()
/**
 * Works on the receiver's toBuilder(), so the receiver stays unchanged, and fields the block
 * leaves alone keep their values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetPrivateProfileRequest.copy(block: com.dalnoren.GetPrivateProfileRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileRequest =
  com.dalnoren.GetPrivateProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
