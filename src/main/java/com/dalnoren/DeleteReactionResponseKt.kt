/*
 * Holds the DSL wrapper for DeleteReactionResponse builders; the class declares no field
 * accessors, so a block can set nothing and the built message keeps whatever the builder already
 * held.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteReactionResponseKt {
    @Suppress("NAME_SHADOWING")
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: ReactionServiceProto.DeleteReactionResponse.Builder
    ) {
        companion object {
            /**
             * PublishedApi makes this internal factory callable from the public inline builders,
             * whose bodies are inlined into their callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ReactionServiceProto.DeleteReactionResponse.Builder): Dsl =
                Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ReactionServiceProto.DeleteReactionResponse = _builder.build()

    }
}
