/*
 * Builds UnshadowbanReplyResponse messages through a Kotlin DSL. The top-level function wraps a
 * new builder in Dsl via _create, runs the caller's block on it, and returns _build(). Dsl exposes
 * no field properties, so the block cannot change anything and the result is the message built
 * from a new builder.
 */
@file:kotlin.jvm.JvmName("UnshadowbanReplyResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

/**
 * Protobuf type `UnshadowbanReplyResponse`
 */
@kotlin.jvm.JvmName("-initializeunshadowbanReplyResponse")
public inline fun unshadowbanReplyResponse(block: com.dalnoren.UnshadowbanReplyResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse =
  com.dalnoren.UnshadowbanReplyResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `UnshadowbanReplyResponse`
 */
public object UnshadowbanReplyResponseKt {
  // Wraps one message builder. ProtoDslMarker stops a nested DSL block from implicitly reaching
  // this receiver's members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory, and
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse = _builder.build()
  }
}
