/*
 * Wraps an OctoObjectServiceProto.DeletePostRequest builder so a Kotlin block can set or clear
 * octoObjectId as a property. _create opens the wrapper around a builder, and _build returns the
 * finished message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeletePostRequestKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.OctoObjectServiceProto.DeletePostRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.DeletePostRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.OctoObjectServiceProto.DeletePostRequest = _builder.build()

        var octoObjectId: kotlin.String
          @JvmName("getOctoObjectId")
          get() = _builder.getOctoObjectId()
          @JvmName("setOctoObjectId")
          set(value) {
            _builder.setOctoObjectId(value)
          }
        /**
         * Returns octoObjectId to its default. Unlike assigning a value, this leaves the field as
         * if it had never been set.
         */
        fun clearOctoObjectId() {
          _builder.clearOctoObjectId()
        }
    }
}
