/*
 * Builds a RegisterPushTokenRequest message through a DSL: each property and its clear and has
 * methods pass straight through to one wrapped protobuf builder, and _build turns that builder's
 * current state into the finished message.
 */
package com.dalnoren

public object RegisterPushTokenRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: NotificationServiceProto.RegisterPushTokenRequest.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to make a Dsl; PublishedApi lets
     * public inline builder functions call it even though it is internal.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.RegisterPushTokenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.RegisterPushTokenRequest = _builder.build()

    public var pushToken: kotlin.String
      @JvmName("getPushToken")
      get() = _builder.getPushToken()
      @JvmName("setPushToken")
      set(value) {
        _builder.setPushToken(value)
      }
    public fun clearPushToken() {
      _builder.clearPushToken()
    }
    /**
     * @return Whether the pushToken field is set.
     */
    public fun hasPushToken(): kotlin.Boolean {
      return _builder.hasPushToken()
    }

    public var isSandbox: kotlin.Boolean
      @JvmName("getIsSandbox")
      get() = _builder.getIsSandbox()
      @JvmName("setIsSandbox")
      set(value) {
        _builder.setIsSandbox(value)
      }
    /**
     * After clearing, the getter reads the protobuf default false, and hasIsSandbox reports false
     * rather than an explicit false.
     */
    public fun clearIsSandbox() {
      _builder.clearIsSandbox()
    }
    /**
     * @return Whether the isSandbox field is set.
     */
    public fun hasIsSandbox(): kotlin.Boolean {
      return _builder.hasIsSandbox()
    }
  }
}
