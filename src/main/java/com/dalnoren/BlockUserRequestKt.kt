/*
 * Wraps a BlockUserRequest builder in a Dsl whose only property, userId, reads and writes that
 * builder directly. A caller obtains the Dsl through _create and turns it into a message with
 * _build.
 */
package com.dalnoren

public object BlockUserRequestKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: UserServiceProto.BlockUserRequest.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.BlockUserRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.BlockUserRequest = _builder.build()

        /**
         * User ID to block
         */
        public var userId: kotlin.String
            @JvmName("getUserId")
            get() = _builder.getUserId()
            @JvmName("setUserId")
            set(value) {
                // Each assignment writes straight to the builder, so the last one in a block wins.
                _builder.setUserId(value)
            }
        /**
         * <pre>
         * User ID to block the user
         * </pre>
         */
        public fun clearUserId() {
            // Resets userId on the builder to its default value instead of setting a new one.
            _builder.clearUserId()
        }
    }
}
