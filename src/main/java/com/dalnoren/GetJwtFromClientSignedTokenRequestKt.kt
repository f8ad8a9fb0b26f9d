/*
 * Wraps the GetJwtFromClientSignedTokenRequest builder in a Kotlin DSL with one string field,
 * clientToken, which is read and written directly on the builder.
 */
package com.dalnoren

public object GetJwtFromClientSignedTokenRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest = _builder.build()

    /**
     * This field has no has-method, so after clearClientToken it cannot be told apart from a value
     * that was never set.
     */
    public var clientToken: kotlin.String
      @JvmName("getClientToken")
      get() = _builder.getClientToken()
      @JvmName("setClientToken")
      set(value) {
        _builder.setClientToken(value)
      }
    public fun clearClientToken() {
      _builder.clearClientToken()
    }
  }
}
