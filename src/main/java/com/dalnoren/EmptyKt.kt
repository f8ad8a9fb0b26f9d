/*
 * Lets a Kotlin block build a CommonProto.Empty message. The Dsl exposes no fields, so the result
 * is an Empty built from a new builder.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object EmptyKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: CommonProto.Empty.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: CommonProto.Empty.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): CommonProto.Empty = _builder.build()
    }
}
/**
 * Unlike the other message types in this package, Empty gets no copy extension, only this factory.
 */
@kotlin.jvm.JvmName("-initializeempty")
inline fun empty(block: EmptyKt.Dsl.() -> kotlin.Unit): CommonProto.Empty =
    EmptyKt.Dsl._create(CommonProto.Empty.newBuilder()).apply { block() }._build()
