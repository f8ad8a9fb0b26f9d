/*
 * Provides entry points for the request DSL: one function builds a request from an empty builder,
 * and copy rebuilds an existing request with the block's changes applied on top of its current
 * fields.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializegetJwtFromClientSignedTokenRequest")
public inline fun getJwtFromClientSignedTokenRequest(block: com.dalnoren.GetJwtFromClientSignedTokenRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest =
  com.dalnoren.GetJwtFromClientSignedTokenRequestKt.Dsl._create(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.newBuilder()).apply { block() }._build()

public inline fun com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.copy(block: com.dalnoren.GetJwtFromClientSignedTokenRequestKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest =
  com.dalnoren.GetJwtFromClientSignedTokenRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
