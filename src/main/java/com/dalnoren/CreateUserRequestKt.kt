/*
 * Wraps a CreateUserRequest builder as a block receiver; _create takes the builder, and _build
 * returns the request from whatever state that builder holds at that moment.
 */
package com.dalnoren

/**
 * Kotlin DSL for building `CreateUserRequest` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object CreateUserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.CreateUserRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder passed to _create; the wrapper adds no state of its own.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.CreateUserRequest = _builder.build()
  }
}
