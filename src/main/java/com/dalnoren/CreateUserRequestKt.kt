package com.dalnoren

/**
 * The Dsl has no field members and its builder is private, so the block cannot change the message.
 * The result always has every field at its default.
 */
@kotlin.jvm.JvmName("-initializecreateUserRequest")
inline fun createUserRequest(block: com.dalnoren.CreateUserRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserRequest =
  com.dalnoren.CreateUserRequestKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserRequest.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `CreateUserRequest` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object CreateUserRequestKt {
  // The constructor is private and the builder is private, so only _create can make a Dsl and only
  // _build reads it.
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
     * Builds from the wrapped builder without any further changes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.CreateUserRequest = _builder.build()
  }
}
