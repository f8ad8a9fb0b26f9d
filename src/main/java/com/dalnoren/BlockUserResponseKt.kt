/*
 * Wraps a BlockUserResponse builder in a Dsl with no fields. The code here only creates that
 * wrapper and builds a message from it.
 */
package com.dalnoren

public object BlockUserResponseKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: UserServiceProto.BlockUserResponse.Builder
    ) {
        /**
         * The constructor is private, so _create is the only path to a Dsl.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.BlockUserResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * With no setters, the message reflects only what the wrapped builder held.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.BlockUserResponse = _builder.build()
    }
}
