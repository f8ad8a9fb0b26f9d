package com.dalnoren

/**
 * DSL for building [NotificationServiceProto.RegisterPushTokenRequest].
 */
public object RegisterPushTokenRequestKt {
  /**
   * Holds one builder for the length of a DSL block. This DSL exposes no fields, so the block
   * cannot change what gets built.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: NotificationServiceProto.RegisterPushTokenRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.RegisterPushTokenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.RegisterPushTokenRequest = _builder.build()
  }
}
