/*
 * Wraps a DeletePostResponse builder in a DSL class that exposes no fields; only _create and
 * _build connect it to the top-level factory functions.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeletePostResponseKt {
    @Suppress("NAME_SHADOWING")
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: OctoObjectServiceProto.DeletePostResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: OctoObjectServiceProto.DeletePostResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Called once, after the block has run; build turns the builder's state into an immutable
         * message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OctoObjectServiceProto.DeletePostResponse = _builder.build()

    }
}
