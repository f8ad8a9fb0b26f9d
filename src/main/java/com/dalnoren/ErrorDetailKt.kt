/*
 * Wraps a MagicLinkServiceProto.ErrorDetail builder so a Kotlin block can set its error code and
 * message text. The code is reachable two ways, as an ErrorCode enum or as its raw int, and both
 * read and write the same field.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ErrorDetailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: MagicLinkServiceProto.ErrorDetail.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: MagicLinkServiceProto.ErrorDetail.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): MagicLinkServiceProto.ErrorDetail = _builder.build()

        var errorCode: MagicLinkServiceProto.ErrorCode
            @JvmName("getErrorCode")
            get() = _builder.getErrorCode()
            @JvmName("setErrorCode")
            set(value) {
                _builder.setErrorCode(value)
            }
        /**
         * Lets callers store a number with no matching ErrorCode constant; reading errorCode
         * afterwards gives UNRECOGNIZED rather than failing.
         */
        var errorCodeValue: kotlin.Int
            @JvmName("getErrorCodeValue")
            get() = _builder.getErrorCodeValue()
            @JvmName("setErrorCodeValue")
            set(value) {
                _builder.setErrorCodeValue(value)
            }
        /**
         * Clears the one underlying field, so it resets both errorCode and errorCodeValue.
         */
        fun clearErrorCode() {
            _builder.clearErrorCode()
        }

        var message: kotlin.String
            @JvmName("getMessage")
            get() = _builder.getMessage()
            @JvmName("setMessage")
            set(value) {
                _builder.setMessage(value)
            }
        fun clearMessage() {
            _builder.clearMessage()
        }
    }
}
