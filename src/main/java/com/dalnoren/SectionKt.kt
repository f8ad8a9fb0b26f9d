/*
 * Exposes the single string field label of GrpcModelProto.Section through a Dsl. The Dsl writes
 * into the builder handed to _create, and _build returns the finished message.
 */
package com.dalnoren

/**
 * Kotlin DSL for building [GrpcModelProto.Section].
 */
object SectionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: GrpcModelProto.Section.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.Section.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.Section = _builder.build()

    /**
     * The getter and setter read and write the builder directly, and clearLabel resets the field
     * to its default value.
     */
    public var label: kotlin.String
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    public fun clearLabel() {
      _builder.clearLabel()
    }
  }
}
