/*
 * Gives a Kotlin DSL for ReactionData messages. reactionData builds one from scratch and copy
 * rebuilds an existing one. Each runs the caller's block on a Dsl that forwards the unicode and
 * count properties to the protobuf builder.
 */
package com.dalnoren

/**
 * Builds a [GrpcModelProto.ReactionData] through [ReactionDataKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializereactionData")
inline fun reactionData(block: ReactionDataKt.Dsl.() -> Unit): GrpcModelProto.ReactionData =
  ReactionDataKt.Dsl._create(
    GrpcModelProto.ReactionData.newBuilder()
  ).apply { block() }._build()
/**
 * DSL for [GrpcModelProto.ReactionData].
 */
object ReactionDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: GrpcModelProto.ReactionData.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.ReactionData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.ReactionData = _builder.build()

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

    /**
     * A Kotlin Int maps to a 32-bit field. For example, count += 1 reads through the getter and
     * writes the result back through the setter on the same builder.
     */
    var count: kotlin.Int
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    /** Clears the value of the `count` field */
    @JvmName("clearCount")
    fun clearCount() {
      _builder.clearCount()
    }

  }
}
/**
 * Example: copy { count = 3 } keeps the receiver's unicode and changes only count in the new
 * message.
 */
inline fun GrpcModelProto.ReactionData.copy(block: ReactionDataKt.Dsl.() -> Unit): GrpcModelProto.ReactionData =
  ReactionDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
