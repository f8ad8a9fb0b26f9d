/*
 * Provides a Kotlin builder syntax for ByPassAbTestingResponse and its nested Success, Fail and
 * Error messages. Each Dsl class wraps one protobuf builder, and every property or function on it
 * reads or writes that builder directly, so the Dsl stores nothing of its own. The builder
 * functions here create a fresh builder, pass it to Dsl._create, run the caller's block against
 * the Dsl, and return _build(). Success and fail share the result oneof, so setting one replaces
 * the other, and a Fail holds a repeated list of Error messages edited through errors.
 */
package com.dalnoren

/**
 * DSL builders for `ByPassAbTestingResponse` and its nested messages.
 */
public object ByPassAbTestingResponseKt {
    /**
     * Wraps the response builder for the length of one builder block; the constructor is private,
     * so instances come only from _create.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            @Suppress("DeprecatedCallableAddReplaceWith")
            @kotlin.Deprecated(
                message = "Use the `newBuilder()` function instead."
            )
            /**
             * Internal entry point reached from public inline builders and copy functions, which
             * is why it must be published; the deprecation steers callers towards newBuilder()
             * instead of wrapping a builder by hand.
             */
            internal fun _create(builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Builder): Dsl =
                Dsl(builder)
        }

        /**
         * Ends the block by building from the wrapped builder; the returned message is immutable,
         * so later edits to the builder do not reach it.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.ByPassAbTestingResponse =
            _builder.build()

        /**
         * Reading returns the default Success when success is not the active case of result;
         * writing makes success the active case and drops any fail value held before.
         */
        public var success: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success
            @JvmName("getSuccess")
            get() = _builder.getSuccess()
            @JvmName("setSuccess")
            set(value) {
                _builder.setSuccess(value)
            }

        /**
         * Resets the result oneof only when success is the active case; with fail set, the call
         * leaves fail intact.
         */
        public fun clearSuccess() {
            _builder.clearSuccess()
        }

        /**
         * @return Whether the success field is set.
         */
        public fun hasSuccess(): Boolean {
            return _builder.hasSuccess()
        }

        /**
         * Mirrors success: assigning fail selects it as the result case and discards a stored
         * success, while reading it while unset yields the default Fail.
         */
        public var fail: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail
            @JvmName("getFail")
            get() = _builder.getFail()
            @JvmName("setFail")
            set(value) {
                _builder.setFail(value)
            }

        public fun clearFail() {
            _builder.clearFail()
        }

        /**
         * @return Whether the fail field is set.
         */
        public fun hasFail(): Boolean {
            return _builder.hasFail()
        }

        /**
         * Tells which of success or fail is held, or that neither is, so callers can branch once
         * instead of calling both has functions.
         */
        public val resultCase: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.ResultCase
            @JvmName("getResultCase")
            get() = _builder.getResultCase()

        /**
         * Unsets result whichever case is active, so afterwards both hasSuccess and hasFail return
         * false.
         */
        public fun clearResult() {
            _builder.clearResult()
        }
    }

    /**
     * Builds a standalone Success from an empty builder, ready to assign to success; the
     * -initializesuccess JVM name is not a valid Java identifier, so Java callers use
     * Success.newBuilder() instead.
     */
    @kotlin.jvm.JvmName("-initializesuccess")
    public inline fun success(block: com.dalnoren.ByPassAbTestingResponseKt.SuccessKt.Dsl.() -> Unit):
        com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success =
      com.dalnoren.ByPassAbTestingResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success.newBuilder()).apply { block() }._build()
    public object SuccessKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                @Suppress("DeprecatedCallableAddReplaceWith")
                @kotlin.Deprecated(
                    message = "Use the `newBuilder()` function instead."
                )
                internal fun _create(builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success.Builder):
                    Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success =
                _builder.build()

            /**
             * Proto3 string with no has function: an empty string and an unset jwt read the same,
             * and clearJwt restores that empty value.
             */
            public var jwt: kotlin.String
                @JvmName("getJwt")
                get() = _builder.getJwt()
                @JvmName("setJwt")
                set(value) {
                    _builder.setJwt(value)
                }

            public fun clearJwt() {
                _builder.clearJwt()
            }
        }
    }

    /**
     * Starts a Fail from an empty builder, so errors begins empty and the block adds Error
     * messages before _build runs.
     */
    @kotlin.jvm.JvmName("-initializefail")
    public inline fun fail(block: com.dalnoren.ByPassAbTestingResponseKt.FailKt.Dsl.() -> Unit):
        com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail =
      com.dalnoren.ByPassAbTestingResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail.newBuilder()).apply { block() }._build()
    public object FailKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                @Suppress("DeprecatedCallableAddReplaceWith")
                @kotlin.Deprecated(
                    message = "Use the `newBuilder()` function instead."
                )
                internal fun _create(builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail.Builder):
                    Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail =
                _builder.build()

            /**
             * Each read wraps the builder's current error list in a new DslList; edits go through
             * the extension functions below, which write to the builder rather than to the wrapped
             * list.
             */
            public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getErrorsList()
                )
            /**
             * @param value The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addErrors")
            public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error) {
                // Appends at the end of the builder's list; the receiver list is not modified and
                // only ties this function to errors.
                _builder.addErrors(value)
            }
            /**
             * @param value The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignErrors")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error) {
                add(value)
            }
            /**
             * @param values The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllErrors")
            public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error>) {
                // Appends every element of values in iteration order after the existing errors; an
                // empty Iterable leaves the list unchanged.
                _builder.addAllErrors(values)
            }
            /**
             * @param values The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllErrors")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error>) {
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The errors to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setErrors")
            public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error) {
                // Replaces the error at index, which must lie within the current list; with two
                // errors, index 0 or 1 works and index 2 throws IndexOutOfBoundsException.
                _builder.setErrors(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearErrors")
            public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error, ErrorsProxy>.clear() {
                // Removes every error from the builder, so the built Fail has an empty list.
                _builder.clearErrors()
            }
            /**
             * Type marker that limits these extension functions to the errors list; its private
             * constructor means it is never instantiated.
             */
            @com.google.protobuf.kotlin.ProtoDslMarker
            public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
    }

    /**
     * Creates a standalone Error from an empty builder, meant for adding to a Fail's errors list.
     */
    @kotlin.jvm.JvmName("-initializeerror")
    public inline fun error(block: com.dalnoren.ByPassAbTestingResponseKt.ErrorKt.Dsl.() -> Unit):
        com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error =
      com.dalnoren.ByPassAbTestingResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error.newBuilder()).apply { block() }._build()
    public object ErrorKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                @Suppress("DeprecatedCallableAddReplaceWith")
                @kotlin.Deprecated(
                    message = "Use the `newBuilder()` function instead."
                )
                internal fun _create(builder: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error.Builder):
                    Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error =
                _builder.build()

            /**
             * Assigning an enum constant stores its number; reading maps the stored number back,
             * giving UNRECOGNIZED when the number matches no constant.
             */
            public var errorCode: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.ErrorCode
                @JvmName("getErrorCode")
                get() = _builder.getErrorCode()
                @JvmName("setErrorCode")
                set(value) {
                    _builder.setErrorCode(value)
                }
            /**
             * Raw number behind errorCode; setting 999 when no constant uses it keeps 999 here
             * while errorCode reads UNRECOGNIZED.
             */
            public var errorCodeValue: kotlin.Int
                @JvmName("getErrorCodeValue")
                get() = _builder.getErrorCodeValue()
                @JvmName("setErrorCodeValue")
                set(value) {
                    _builder.setErrorCodeValue(value)
                }
            /**
             * Resets the stored number to 0, the enum's default, which both errorCode and
             * errorCodeValue then report.
             */
            public fun clearErrorCode() {
                _builder.clearErrorCode()
            }

            /**
             * Plain string field with no has function, so clearing it and setting an empty string
             * give the same result.
             */
            public var message: kotlin.String
                @JvmName("getMessage")
                get() = _builder.getMessage()
                @JvmName("setMessage")
                set(value) {
                    _builder.setMessage(value)
                }
            public fun clearMessage() {
                _builder.clearMessage()
            }
        }
    }
}
