/*
 * Wraps a ReactionServiceProto.DeleteLikeRequest builder so a Kotlin block can set octoObjectId as
 * a property. The companion's _create opens the wrapper around a builder, the block changes it,
 * and _build returns the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteLikeRequestKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.ReactionServiceProto.DeleteLikeRequest.Builder
    ) {
        companion object {
            /**
             * Hidden from Java but callable from public inline builders; with the constructor
             * private, this is the only way to get a Dsl.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.ReactionServiceProto.DeleteLikeRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.ReactionServiceProto.DeleteLikeRequest = _builder.build()

        var octoObjectId: kotlin.String
          @JvmName("getOctoObjectId")
          get() = _builder.getOctoObjectId()
          @JvmName("setOctoObjectId")
          set(value) {
            _builder.setOctoObjectId(value)
          }
        fun clearOctoObjectId() {
          _builder.clearOctoObjectId()
        }
    }
}
