/*
 * Builds a GetGuestJwtRequest message through a Kotlin DSL: the inline getGuestJwtRequest wraps a
 * fresh builder in Dsl via _create, runs the caller's block on it, then returns _builder.build().
 * The message has no fields, so the block has nothing to set; _create and _build are @PublishedApi
 * so the public inline function may call them.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializegetGuestJwtRequest")
public inline fun getGuestJwtRequest(block: com.dalnoren.GetGuestJwtRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetGuestJwtRequest =
  com.dalnoren.GetGuestJwtRequestKt.Dsl._create(com.dalnoren.UserServiceProto.GetGuestJwtRequest.newBuilder()).apply { block() }._build()

/**
 * Kotlin DSL for GetGuestJwtRequest, a message without fields.
 */
public object GetGuestJwtRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetGuestJwtRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetGuestJwtRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetGuestJwtRequest = _builder.build()
  }
}
