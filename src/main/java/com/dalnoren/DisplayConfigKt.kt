/*
 * Wraps a DisplayConfig builder so a Kotlin block can set, clear and test its poweredByOctopus
 * message field. The inline factory functions reach the wrapper through _create and call _build
 * once the block returns.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object DisplayConfigKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: ApiKeyServiceProto.DisplayConfig.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ApiKeyServiceProto.DisplayConfig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ApiKeyServiceProto.DisplayConfig = _builder.build()

        /**
         * Reading an unset field gives the default PoweredByOctopus instance, not null, so use
         * hasPoweredByOctopus to tell an unset field from a default-valued one.
         */
        var poweredByOctopus: ApiKeyServiceProto.PoweredByOctopus
            @JvmName("getPoweredByOctopus")
            get() = _builder.getPoweredByOctopus()
            @JvmName("setPoweredByOctopus")
            set(value) {
                _builder.setPoweredByOctopus(value)
            }
        fun clearPoweredByOctopus() {
            _builder.clearPoweredByOctopus()
        }
        /**
         * @return Whether the poweredByOctopus field is set.
         */
        fun hasPoweredByOctopus(): Boolean {
            return _builder.hasPoweredByOctopus()
        }
    }
}
