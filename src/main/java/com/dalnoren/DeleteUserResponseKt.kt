/*
 * Wraps a DeleteUserResponse builder in a DSL class with no field accessors; its companion's
 * _create and _build are its only links to outside code.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteUserResponseKt {
    @Suppress("NAME_SHADOWING")
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: UserServiceProto.DeleteUserResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.DeleteUserResponse.Builder): Dsl =
                Dsl(builder)
        }

        /**
         * JvmSynthetic hides this from Java callers, while Kotlin inline factories can still reach
         * it.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.DeleteUserResponse = _builder.build()

    }
}
