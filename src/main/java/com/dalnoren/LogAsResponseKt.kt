/*
 * Wraps a LogAsResponse builder as a DSL receiver and exposes jwt as a property that reads and
 * writes straight through to the builder.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object LogAsResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.AuthServiceProto.LogAsResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.AuthServiceProto.LogAsResponse.Builder):
          Dsl = Dsl(builder)
    }

    /**
     * Runs after the block, so the message holds whatever jwt the block set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.AuthServiceProto.LogAsResponse = _builder.build()

    public var jwt: kotlin.String
      @JvmName("getJwt")
      get() = _builder.getJwt()
      @JvmName("setJwt")
      set(value) {
        _builder.setJwt(value)
      }
    /**
     * Resets jwt on the builder to its default.
     */
    public fun clearJwt() {
      _builder.clearJwt()
    }
  }
}
