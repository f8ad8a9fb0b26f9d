/*
 * Wraps an EnteringOctopusResponse builder so a Kotlin block can set, clear and check two boolean
 * toast flags. Each flag has a has-method, so the message tracks whether a flag was set separately
 * from its value. The inline factories create the wrapper with _create, run the block on it, then
 * call _build to produce the immutable message.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object EnteringOctopusResponseKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: UserServiceProto.EnteringOctopusResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.EnteringOctopusResponse.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.EnteringOctopusResponse = _builder.build()

        /**
         * Example: setting false makes hasShouldDisplayGamificationLoginToast return true while
         * the getter reads false; after clearing, has returns false and the getter still reads
         * false.
         */
        var shouldDisplayGamificationLoginToast: kotlin.Boolean
            @JvmName("getShouldDisplayGamificationLoginToast")
            get() = _builder.getShouldDisplayGamificationLoginToast()
            @JvmName("setShouldDisplayGamificationLoginToast")
            set(value) {
                _builder.setShouldDisplayGamificationLoginToast(value)
            }
        /**
         * Removes presence as well as the value, so callers relying on the has-method see the flag
         * as never sent.
         */
        fun clearShouldDisplayGamificationLoginToast() {
            _builder.clearShouldDisplayGamificationLoginToast()
        }
        /**
         * @return Whether the shouldDisplayGamificationLoginToast field is set.
         */
        fun hasShouldDisplayGamificationLoginToast(): kotlin.Boolean {
            return _builder.hasShouldDisplayGamificationLoginToast()
        }

        /**
         * Independent of the login flag; setting or clearing one leaves the other's value and
         * presence unchanged.
         */
        var shouldDisplayGamificationAnswerToast: kotlin.Boolean
            @JvmName("getShouldDisplayGamificationAnswerToast")
            get() = _builder.getShouldDisplayGamificationAnswerToast()
            @JvmName("setShouldDisplayGamificationAnswerToast")
            set(value) {
                _builder.setShouldDisplayGamificationAnswerToast(value)
            }
        fun clearShouldDisplayGamificationAnswerToast() {
            _builder.clearShouldDisplayGamificationAnswerToast()
        }
        /**
         * @return Whether the shouldDisplayGamificationAnswerToast field is set.
         */
        fun hasShouldDisplayGamificationAnswerToast(): kotlin.Boolean {
            return _builder.hasShouldDisplayGamificationAnswerToast()
        }
    }
}
