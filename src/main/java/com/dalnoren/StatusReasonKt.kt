/*
 * Kotlin DSL over the StatusReason builder that sets an enum code and a message string. The code
 * can be written as the enum through code or as a raw int through codeValue. Both write the same
 * builder field, so the later write wins, and clearCode resets the field for both views.
 */
package com.dalnoren

public object StatusReasonKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.StatusReason.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.StatusReason.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.StatusReason = _builder.build()

    public var code: com.dalnoren.GrpcModelProto.StatusReasonCode
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    /**
     * Raw numeric value of the code enum.
     */
    public var codeValue: kotlin.Int
      /**
       * Unlike code, this accepts any int, including numbers that no enum constant defines.
       */
      @JvmName("getCodeValue")
      get() = _builder.getCodeValue()
      @JvmName("setCodeValue")
      set(value) {
        _builder.setCodeValue(value)
      }
    public fun clearCode() {
      _builder.clearCode()
    }

    /**
     * A plain string field. clearMessage returns it to its default.
     */
    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
