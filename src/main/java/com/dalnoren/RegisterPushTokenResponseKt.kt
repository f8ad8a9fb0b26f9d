/*
 * Wraps a RegisterPushTokenResponse builder in a Kotlin DSL scope that has no field accessors; a
 * caller gets an instance only through _create and turns it into a message with _build.
 */
package com.dalnoren

/**
 * DSL for building [NotificationServiceProto.RegisterPushTokenResponse].
 */
public object RegisterPushTokenResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: NotificationServiceProto.RegisterPushTokenResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.RegisterPushTokenResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns whatever the wrapped builder builds; the Dsl keeps no state of its own.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.RegisterPushTokenResponse = _builder.build()
  }
}
