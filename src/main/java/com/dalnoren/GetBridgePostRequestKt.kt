/*
 * Wraps a GetBridgePostRequest builder so a Kotlin block can read, assign and clear clientObjectId
 * as a plain property, with every edit going straight to the builder.
 */
package com.dalnoren

public object GetBridgePostRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest.Builder
  ) {
    public companion object {
      /**
       * Published internal so the public inline factories can call it while the constructor stays
       * private; JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest = _builder.build()

    public var clientObjectId: kotlin.String
      @JvmName("getClientObjectId")
      get() = _builder.clientObjectId
      @JvmName("setClientObjectId")
      set(value) {
        _builder.clientObjectId = value
      }
    public fun clearClientObjectId() {
      _builder.clearClientObjectId()
    }
  }
}
