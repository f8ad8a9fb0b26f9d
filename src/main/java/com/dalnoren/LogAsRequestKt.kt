/*
 * Wraps a LogAsRequest builder as a DSL receiver and exposes userId as a property that reads and
 * writes straight through to the builder.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object LogAsRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.AuthServiceProto.LogAsRequest.Builder
  ) {
    /**
     * Instances come only from _create, because the constructor is private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.AuthServiceProto.LogAsRequest.Builder): Dsl
          = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.AuthServiceProto.LogAsRequest = _builder.build()

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Resets userId on the builder to its default.
     */
    public fun clearUserId() {
      _builder.clearUserId()
    }
  }
}
