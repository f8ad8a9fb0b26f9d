/*
 * Wraps a SubscribeResponse builder in a Kotlin DSL with accessors for its two message fields,
 * welcome and new_msg. Each accessor forwards to the builder, so the DSL only lives while
 * subscribeResponse or copy runs the caller's block, after which _build produces the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object SubscribeResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeResponse = _builder.build()

    /**
     * <code>.SubscribeWelcome welcome = 1;</code>
     */
    public var welcome: com.dalnoren.RealtimeServiceProto.SubscribeWelcome
      @JvmName("getWelcome")
      get() = _builder.getWelcome()
      @JvmName("setWelcome")
      set(value) {
        _builder.setWelcome(value)
      }
    /**
     * <code>.SubscribeWelcome welcome = 1;</code>
     */
    public fun clearWelcome() {
      _builder.clearWelcome()
    }
    /**
     * <code>.SubscribeWelcome welcome = 1;</code>
     * @return Whether the welcome field is set.
     */
    public fun hasWelcome(): kotlin.Boolean {
      // The welcome getter returns a default instance when the field is unset, so this is how a
      // caller tells an absent welcome from an empty one.
      return _builder.hasWelcome()
    }
    /**
     * Delegates to the top-level welcomeOrNull extension on SubscribeResponseOrBuilder, which the
     * builder implements, and gives null when welcome is unset; JvmSynthetic hides it from Java.
     */
    public val com.dalnoren.SubscribeResponseKt.Dsl.welcomeOrNull: com.dalnoren.RealtimeServiceProto.SubscribeWelcome?
      @kotlin.jvm.JvmSynthetic
      get() = _builder.welcomeOrNull

    /**
     * <code>.SubscribeNewMsg new_msg = 2;</code>
     */
    public var newMsg: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg
      @JvmName("getNewMsg")
      get() = _builder.getNewMsg()
      @JvmName("setNewMsg")
      set(value) {
        _builder.setNewMsg(value)
      }
    /**
     * <code>.SubscribeNewMsg new_msg = 2;</code>
     */
    public fun clearNewMsg() {
      _builder.clearNewMsg()
    }
    /**
     * <code>.SubscribeNewMsg new_msg = 2;</code>
     * @return Whether the newMsg field is set.
     */
    public fun hasNewMsg(): kotlin.Boolean {
      return _builder.hasNewMsg()
    }
    /**
     * Works like welcomeOrNull but for new_msg: it is null while the builder has no new_msg set.
     */
    public val com.dalnoren.SubscribeResponseKt.Dsl.newMsgOrNull: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg?
      @kotlin.jvm.JvmSynthetic
      get() = _builder.newMsgOrNull
  }
}
