/*
 * searchUserResponse runs the block on a Dsl over a new builder, and copy runs it over
 * this.toBuilder(). Both then build, so copy returns a changed message and leaves its receiver as
 * it was.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializesearchUserResponse")
public inline fun searchUserResponse(block: com.dalnoren.SearchUserResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.SearchUserResponse =
  com.dalnoren.SearchUserResponseKt.Dsl._create(UserServiceProto.SearchUserResponse.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun UserServiceProto.SearchUserResponse.copy(block: com.dalnoren.SearchUserResponseKt.Dsl.() -> Unit): UserServiceProto.SearchUserResponse =
  com.dalnoren.SearchUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
