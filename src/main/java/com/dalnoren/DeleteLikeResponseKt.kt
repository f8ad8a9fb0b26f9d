/*
 * Holds the block wrapper for ReactionServiceProto.DeleteLikeResponse. It exposes no fields, so a
 * block can only build the message as the wrapped builder already holds it, which is empty when
 * the builder is new.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteLikeResponseKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.ReactionServiceProto.DeleteLikeResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.ReactionServiceProto.DeleteLikeResponse.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.ReactionServiceProto.DeleteLikeResponse = _builder.build()
    }
}
