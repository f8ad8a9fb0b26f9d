/*
 * Kotlin DSL over the IsAuthenticatedResponse builder, which carries success and error message
 * fields. Each property and method forwards to the wrapped builder, and _build produces the
 * message once the caller's block has finished.
 */
package com.dalnoren

public object IsAuthenticatedResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse = _builder.build()

    /**
     * The getter never returns null. When success is unset, the default AuthenticationSuccess
     * instance comes back, so check hasSuccess before relying on its contents.
     */
    public var success: com.dalnoren.MagicLinkServiceProto.AuthenticationSuccess
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    /**
     * Like success, an unset error reads as the default ErrorDetail instance, and hasError is the
     * way to tell it from a real one.
     */
    public var error: com.dalnoren.MagicLinkServiceProto.ErrorDetail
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

    /**
     * Shows which member of the result oneof is set, or the not-set case. Assigning one member
     * clears any other, and clearResult resets this.
     */
    public val resultCase: com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    public fun clearResult() {
      _builder.clearResult()
    }
  }
}
