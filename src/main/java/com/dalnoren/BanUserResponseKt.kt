/*
 * Wraps a BanUserResponse builder in a Dsl that exposes no fields, so the code here only creates
 * the wrapper and builds a message from it.
 */
package com.dalnoren

public object BanUserResponseKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: UserServiceProto.BanUserResponse.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.BanUserResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * With no setters, the result holds whatever the wrapped builder already held.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.BanUserResponse = _builder.build()
    }
}
