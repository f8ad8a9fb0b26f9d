/*
 * Gives CanAccessCommunityRequest the same builder syntax as the other messages, though its Dsl
 * exposes no field properties, so a block can only return the message built from the builder
 * passed to _create.
 */
package com.dalnoren

/**
 * DSL builder for `CanAccessCommunityRequest`.
 */
public object CanAccessCommunityRequestKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.CanAccessCommunityRequest.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            @Suppress("DeprecatedCallableAddReplaceWith")
            @kotlin.Deprecated(
                message = "Use the `newBuilder()` function instead."
            )
            internal fun _create(builder: com.dalnoren.UserServiceProto.CanAccessCommunityRequest.Builder):
                Dsl = Dsl(builder)
        }

        /**
         * With no setters available, building from an empty builder yields a request whose fields
         * all keep their defaults.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.CanAccessCommunityRequest =
            _builder.build()
    }
}
