/*
 * Provides the DSL shell for ConfirmLinkRequest: _create wraps a builder and _build turns it into
 * a message, but the Dsl exposes no fields, so a block can change nothing.
 */
package com.dalnoren

/**
 * Request to confirm a magic link
 *
 * Protobuf type `ConfirmLinkRequest`
 */
public object ConfirmLinkRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.Builder
  ) {
    /**
     * PublishedApi lets the public inline builder functions reach _create and _build.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest = _builder.build()
  }
}
