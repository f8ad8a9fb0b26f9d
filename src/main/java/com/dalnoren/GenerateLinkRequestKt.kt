/*
 * Gives Kotlin code property-style access to a GenerateLinkRequest builder, so a request can be
 * filled in inside a lambda and then frozen. Callers get a Dsl only through _create, change the
 * wrapped builder through its properties, and call _build last to get the finished message.
 */
package com.dalnoren

public object GenerateLinkRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest = _builder.build()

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

    public var deeplink: kotlin.String
      @JvmName("getDeeplink")
      get() = _builder.getDeeplink()
      @JvmName("setDeeplink")
      set(value) {
        _builder.setDeeplink(value)
      }
    public fun clearDeeplink() {
      _builder.clearDeeplink()
    }
    /**
     * @return Whether the deeplink field is set.
     */
    public fun hasDeeplink(): kotlin.Boolean {
      return _builder.hasDeeplink()
    }
  }
}
