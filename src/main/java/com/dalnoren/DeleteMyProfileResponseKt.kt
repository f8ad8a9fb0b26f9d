/*
 * Holds the block wrapper for UserServiceProto.DeleteMyProfileResponse. With no properties to set,
 * a block on it can only return the message the wrapped builder already describes.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteMyProfileResponseKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.DeleteMyProfileResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.UserServiceProto.DeleteMyProfileResponse.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.DeleteMyProfileResponse = _builder.build()
    }
}
