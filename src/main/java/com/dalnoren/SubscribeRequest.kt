/*
 * Wraps a SubscribeRequest builder in a Kotlin DSL that exposes its single parent_id field as a
 * property; reads and writes go straight to the builder, which _build turns into the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object SubscribeRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * subscribeRequest and copy call this after the caller's block has run, so the result reflects
     * every setter call made in the block.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeRequest = _builder.build()

    /**
     * <code>string parent_id = 1;</code>
     */
    public var parentId: kotlin.String
      @JvmName("getParentId")
      get() = _builder.getParentId()
      @JvmName("setParentId")
      set(value) {
        _builder.setParentId(value)
      }
    /**
     * <code>string parent_id = 1;</code>
     */
    public fun clearParentId() {
      _builder.clearParentId()
    }
  }
}
