/*
 * Wraps the builders of GenerateLinkResponse and its nested GenerateLinkErrorDetail so each can be
 * filled in inside a Kotlin lambda. Each property reads or writes the wrapped builder until _build
 * produces the immutable message. generateLinkErrorDetail builds a detail that can then be
 * assigned to the response's error property. resultCase reports which member of the result oneof
 * is set, and clearResult unsets it.
 */
package com.dalnoren

public object GenerateLinkResponseKt {
  /**
   * Starts from an empty detail builder and returns a finished message, so later changes to it
   * need copy.
   */
  @kotlin.jvm.JvmName("_initializegenerateLinkErrorDetail")
  public inline fun generateLinkErrorDetail(block: com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl.() -> kotlin.Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail =
    com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl._create(com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse = _builder.build()

    public var magicLinkId: kotlin.String
      @JvmName("getMagicLinkId")
      get() = _builder.getMagicLinkId()
      @JvmName("setMagicLinkId")
      set(value) {
        _builder.setMagicLinkId(value)
      }
    public fun clearMagicLinkId() {
      _builder.clearMagicLinkId()
    }
    /**
     * @return Whether the magicLinkId field is set.
     */
    public fun hasMagicLinkId(): kotlin.Boolean {
      return _builder.hasMagicLinkId()
    }

    // Reading error while it is unset gives the default instance, not null; use hasError or
    // errorOrNull to tell the two apart.
    public var error: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    // Read-only: the case changes only when a member of the oneof is set or clearResult is called.
    public val resultCase: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()
    // Unsets whichever result member is present, so resultCase goes back to its not-set value.
    public fun clearResult() {
      _builder.clearResult()
    }
  }
  public object GenerateLinkErrorDetailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail = _builder.build()

      /**
       * errorCode and errorCodeValue are two views of one stored number. errorCode maps it to an
       * enum constant, and a number the enum does not name reads back as UNRECOGNIZED.
       * errorCodeValue reads or writes the raw number unchanged.
       */
      public var errorCode: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorCode
        @JvmName("getErrorCode")
        get() = _builder.getErrorCode()
        @JvmName("setErrorCode")
        set(value) {
          _builder.setErrorCode(value)
        }
      public var errorCodeValue: kotlin.Int
        @JvmName("getErrorCodeValue")
        get() = _builder.getErrorCodeValue()
        @JvmName("setErrorCodeValue")
        set(value) {
          _builder.setErrorCodeValue(value)
        }
      /**
       * Resets the shared number, so errorCode and errorCodeValue change together.
       */
      public fun clearErrorCode() {
        _builder.clearErrorCode()
      }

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
}
