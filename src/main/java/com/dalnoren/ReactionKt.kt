/*
 * Provides a DSL for Reaction messages, which hold one unicode string. reaction builds a new
 * message and copy derives one from an existing message, both through the same Dsl wrapper.
 */
package com.dalnoren

/**
 * DSL for [GrpcModelProto.Reaction].
 */
object ReactionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: GrpcModelProto.Reaction.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.Reaction.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.Reaction = _builder.build()

    var unicode: kotlin.String
      @JvmName("getUnicode")
      get() = _builder.getUnicode()
      @JvmName("setUnicode")
      set(value) {
        _builder.setUnicode(value)
      }
    /** Clears the value of the `unicode` field */
    @JvmName("clearUnicode")
    fun clearUnicode() {
      _builder.clearUnicode()
    }

  }
}
/**
 * The JVM name starts with a hyphen, which Java source cannot refer to, so this builder can only
 * be called from Kotlin.
 */
@kotlin.jvm.JvmName("-initializereaction")
public inline fun reaction(block: ReactionKt.Dsl.() -> Unit): GrpcModelProto.Reaction =
  ReactionKt.Dsl._create(GrpcModelProto.Reaction.newBuilder()).apply { block() }._build()

/**
 * An empty block yields a message equal to the receiver, and the receiver itself is never
 * modified.
 */
public inline fun GrpcModelProto.Reaction.copy(block: ReactionKt.Dsl.() -> Unit): GrpcModelProto.Reaction =
    ReactionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
