/*
 * Lets Kotlin blocks fill in a UserServiceProto.DeleteMyProfileRequest and its nested
 * DeleteMyProfileReason message. Each Dsl holds one builder, which is reached only through the
 * companion's _create and turned into a message by _build. Its properties read and write straight
 * through to that builder. A nested reason is made with deleteMyProfileReason, whose own Dsl sets
 * the reason code, and the result is then assigned to reason.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object DeleteMyProfileRequestKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.DeleteMyProfileRequest = _builder.build()

        /**
         * Reads and writes the builder's userId; the non-null Kotlin type keeps null out of the
         * setter.
         */
        var userId: kotlin.String
          @JvmName("getUserId")
          get() = _builder.getUserId()
          @JvmName("setUserId")
          set(value) {
            _builder.setUserId(value)
          }
        fun clearUserId() {
          _builder.clearUserId()
        }

        /**
         * Setting stores the given reason message. Reading an unset reason yields its default
         * instance, so use hasReason to tell the two cases apart.
         */
        var reason: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason
          @JvmName("getReason")
          get() = _builder.getReason()
          @JvmName("setReason")
          set(value) {
            _builder.setReason(value)
          }
        fun clearReason() {
          _builder.clearReason()
        }
        /**
         * True only after a reason has been assigned and not cleared since.
         */
        fun hasReason(): kotlin.Boolean {
          return _builder.hasReason()
        }
    }
    /**
     * Builds a standalone reason from an empty builder; it is not attached to any request until it
     * is assigned to reason.
     */
    @kotlin.jvm.JvmName("_initializedeleteMyProfileReason")
    inline fun deleteMyProfileReason(block: DeleteMyProfileReasonKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason =
      DeleteMyProfileReasonKt.Dsl._create(com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.newBuilder()).apply { block() }._build()
    object DeleteMyProfileReasonKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason = _builder.build()

            /**
             * code and codeValue share one underlying field, so setting either one changes what
             * the other reads.
             */
            var code: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode
              @JvmName("getCode")
              get() = _builder.getCode()
              @JvmName("setCode")
              set(value) {
                _builder.setCode(value)
              }
            /**
             * Raw number behind code. It can hold numbers that have no matching enum constant.
             */
            var codeValue: kotlin.Int
              @JvmName("getCodeValue")
              get() = _builder.getCodeValue()
              @JvmName("setCodeValue")
              set(value) {
                _builder.setCodeValue(value)
              }
            /**
             * Resets the shared field, so code and codeValue both read their defaults afterwards.
             */
            fun clearCode() {
              _builder.clearCode()
            }
        }
    }
}
