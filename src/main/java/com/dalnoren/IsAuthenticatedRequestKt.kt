/*
 * Kotlin DSL over the IsAuthenticatedRequest builder, used by isAuthenticatedRequest and copy.
 * magicLinkId and email each forward to the wrapped builder, and _build produces the message.
 */
package com.dalnoren

public object IsAuthenticatedRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the inline entry points wrap a builder here, and JvmSynthetic keeps this
       * factory out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest = _builder.build()

    /**
     * Neither field has a has method, so after a clear it reads its default, which looks the same
     * as having set that default.
     */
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

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
  }
}
