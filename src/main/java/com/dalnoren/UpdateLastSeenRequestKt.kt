/*
 * Builds UpdateLastSeenRequest messages with a Kotlin DSL whose only field is objectId. The
 * top-level function wraps a new builder in Dsl, runs the block, then builds. Each property access
 * goes straight to the wrapped builder, so the block's last assignment wins.
 */
@file:kotlin.jvm.JvmName("UpdateLastSeenRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

/**
 * Protobuf type `UpdateLastSeenRequest`
 */
@kotlin.jvm.JvmName("-initializeupdateLastSeenRequest")
public inline fun updateLastSeenRequest(block: com.dalnoren.UpdateLastSeenRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest =
  com.dalnoren.UpdateLastSeenRequestKt.Dsl._create(com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `UpdateLastSeenRequest`
 */
public object UpdateLastSeenRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.LastSeenServiceProto.UpdateLastSeenRequest = _builder.build()

    /**
     * Reads and writes the builder directly. objectId has no has-method here, so an unset value
     * reads as the field's default.
     */
    public var objectId: kotlin.String
      @JvmName("getObjectId")
      get() = _builder.getObjectId()
      @JvmName("setObjectId")
      set(value) {
        _builder.setObjectId(value)
      }
    /**
     * Resets objectId to its default, so the built message carries no value for it.
     */
    public fun clearObjectId() {
      _builder.clearObjectId()
    }
  }
}
