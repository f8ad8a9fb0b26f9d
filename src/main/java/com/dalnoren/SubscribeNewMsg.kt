/*
 * Wraps a SubscribeNewMsg builder in a Kotlin DSL so its fields can be set with property syntax
 * inside a lambda. Every accessor reads or writes the wrapped builder, so the DSL keeps no state
 * of its own, and its changes reach the message that _build returns.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object SubscribeNewMsgKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg = _builder.build()

    /**
     * <code>.OctoObject octo_object = 1;</code>
     */
    public var octoObject: com.dalnoren.GrpcModelProto.OctoObject
      @JvmName("getOctoObject")
      get() = _builder.getOctoObject()
      @JvmName("setOctoObject")
      set(value) {
        _builder.setOctoObject(value)
      }
    /**
     * <code>.OctoObject octo_object = 1;</code>
     */
    public fun clearOctoObject() {
      _builder.clearOctoObject()
    }
    /**
     * <code>.OctoObject octo_object = 1;</code>
     * @return Whether the octoObject field is set.
     */
    public fun hasOctoObject(): Boolean {
      // Needed because the octoObject getter returns a default instance, not null, when the field
      // is unset, so this call is what tells an unset field from a set one.
      return _builder.hasOctoObject()
    }

    /**
     * <code>.Origin origin = 2;</code>
     */
    public var origin: com.dalnoren.RealtimeServiceProto.Origin
      @JvmName("getOrigin")
      get() = _builder.getOrigin()
      @JvmName("setOrigin")
      set(value) {
        _builder.setOrigin(value)
      }
    /**
     * <code>.Origin origin = 2;</code>
     */
    public var originValue: kotlin.Int
      /**
       * Raw enum number for origin; it keeps numbers the Origin enum does not define, and for
       * those the origin getter yields UNRECOGNIZED.
       */
      @JvmName("getOriginValue")
      get() = _builder.getOriginValue()
      @JvmName("setOriginValue")
      set(value) {
        _builder.setOriginValue(value)
      }
    /**
     * <code>.Origin origin = 2;</code>
     */
    public fun clearOrigin() {
      _builder.clearOrigin()
    }
  }
}
