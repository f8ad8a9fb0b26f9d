/*
 * Wraps an EnteringOctopusRequest builder so a Kotlin block can set or clear its
 * fetchGamificationToasts flag before the factory builds the message.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object EnteringOctopusRequestKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: UserServiceProto.EnteringOctopusRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.EnteringOctopusRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.EnteringOctopusRequest = _builder.build()

        /**
         * No has-method exists for this flag, so a cleared flag and one set to false read back the
         * same, as false.
         */
        var fetchGamificationToasts: kotlin.Boolean
            @JvmName("getFetchGamificationToasts")
            get() = _builder.getFetchGamificationToasts()
            @JvmName("setFetchGamificationToasts")
            set(value) {
                _builder.setFetchGamificationToasts(value)
            }
        /**
         * Resets the flag to its default, false.
         */
        fun clearFetchGamificationToasts() {
            _builder.clearFetchGamificationToasts()
        }
    }
}
