/*
 * searchUserRequest fills a new builder through the block and builds it. copy starts from this
 * message via toBuilder, so filterValue keeps its old value unless the block assigns or clears it.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializesearchUserRequest")
inline fun searchUserRequest(block: com.dalnoren.SearchUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SearchUserRequest =
  com.dalnoren.SearchUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.SearchUserRequest.newBuilder()).apply { block() }._build()
inline fun com.dalnoren.UserServiceProto.SearchUserRequest.copy(block: com.dalnoren.SearchUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SearchUserRequest =
  com.dalnoren.SearchUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
