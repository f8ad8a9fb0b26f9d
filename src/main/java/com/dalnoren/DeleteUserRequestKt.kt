/*
 * Wraps a DeleteUserRequest builder in a DSL whose userId property and clearUserId act directly on
 * that builder; the factories create the wrapper, run the caller's block, then call _build once.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteUserRequestKt {
    @Suppress("NAME_SHADOWING")
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: UserServiceProto.DeleteUserRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.DeleteUserRequest.Builder): Dsl =
                Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.DeleteUserRequest = _builder.build()

        var userId: kotlin.String
            /**
             * Reflects the builder's current state, including values set earlier in the same
             * block.
             */
            @JvmName("getUserId")
            get() = _builder.getUserId()

            @JvmName("setUserId")
            set(value) {
                _builder.setUserId(value)
            }

        /**
         * Resets userId to the field's default in the builder.
         */
        fun clearUserId() {
            _builder.clearUserId()
        }
    }
}
