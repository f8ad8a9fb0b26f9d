/*
 * Provides a Kotlin builder DSL for the PutReplyResponse protobuf message and its nested Success,
 * Fail and Error messages. Each Dsl class holds one protobuf builder and forwards every property
 * get, set, has and clear to it, so it keeps no state of its own. An inline entry function such as
 * success, fail or error creates a fresh builder and wraps it with _create. It then runs the
 * caller's block against the wrapper and calls _build, so the block must make all its changes
 * before the message is built. Nested messages are built through their own entry function and
 * assigned to a parent property, as in fail { errors += error { ... } } assigned to the response's
 * fail.
 */
package com.dalnoren

/**
 * Groups the response Dsl with the SuccessKt, FailKt and ErrorKt holders and their entry
 * functions, so callers reach them as PutReplyResponseKt.success and so on.
 */
object PutReplyResponseKt {
    /**
     * Wraps a PutReplyResponse builder. The private constructor means instances come only from
     * _create, and _build is the only way to turn the collected state into an immutable message.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
            private val _builder: OctoObjectServiceProto.PutReplyResponse.Builder
    ) {
        companion object {
            /**
             * Internal but published, so inline entry functions, whose bodies are copied into
             * calling code, can still call it. JvmSynthetic hides it from Java source callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: OctoObjectServiceProto.PutReplyResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls the builder's build, so changes made through this Dsl after the call do not affect
         * a message already returned. Calling it twice yields two messages, each reflecting the
         * state at its call.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OctoObjectServiceProto.PutReplyResponse = _builder.build()

        /**
         * success and fail share the result oneof, so assigning one replaces the other. After
         * success = s and then fail = f, resultCase reports FAIL and hasSuccess returns false.
         */
        var success: OctoObjectServiceProto.PutReplyResponse.Success
                /**
                 * When the other case is set, or nothing is set, reading this returns the Success
                 * default instance rather than null. Use hasSuccess to tell an unset value from an
                 * empty one.
                 */
                @JvmName("getSuccess")
                get() = _builder.getSuccess()
                @JvmName("setSuccess")
                set(value) {
                    _builder.setSuccess(value)
                }
        /**
         * Clears success only when it is the active case. If fail is set, this call leaves fail
         * untouched.
         */
        fun clearSuccess() {
            _builder.clearSuccess()
            }
        /**
         * @return Whether the success field is set.
         */
        fun hasSuccess(): Boolean {
            return _builder.hasSuccess()
        }

        /**
         * Typed non-null, so a Kotlin caller cannot assign null here. To drop the value, use
         * clearFail or clearResult.
         */
        var fail: OctoObjectServiceProto.PutReplyResponse.Fail
                @JvmName("getFail")
                get() = _builder.getFail()
                @JvmName("setFail")
                set(value) {
                    _builder.setFail(value)
                }
        /**
         * Like clearSuccess, this has an effect only while fail is the active case.
         */
        fun clearFail() {
            _builder.clearFail()
            }
        /**
         * @return Whether the fail field is set.
         */
        fun hasFail(): Boolean {
            return _builder.hasFail()
        }

        /**
         * Read-only because the case follows from whichever member was last set or cleared. It
         * reads RESULT_NOT_SET on a fresh builder.
         */
        val resultCase: OctoObjectServiceProto.PutReplyResponse.ResultCase
                @JvmName("getResultCase")
                get() = _builder.getResultCase()
        /**
         * Clears the value of the 'result' oneof on the builder.
         * This clears both the currently set case and its associated value.
         */
        fun clearResult() {
            // Unlike clearSuccess or clearFail, this works whichever case is active and leaves the
            // result at RESULT_NOT_SET.
            _builder.clearResult()
        }
    }

    /**
     * Runs block on a Dsl over a new Success builder and returns the built Success. For example,
     * success { reply = obj } yields a Success whose hasReply is true.
     */
    @kotlin.jvm.JvmName("_initializesuccess")
    inline fun success(block: PutReplyResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutReplyResponse.Success =
            PutReplyResponseKt.SuccessKt.Dsl._create(OctoObjectServiceProto.PutReplyResponse.Success.newBuilder()).apply { block() }._build()

    /**
     * Gives the Success Dsl its own namespace, so it does not clash with the other nested classes
     * also named Dsl.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    object SuccessKt {
    // Follows the same wrapper pattern as the response Dsl, here over a Success builder whose one
    // exposed field is reply.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
            private val _builder: OctoObjectServiceProto.PutReplyResponse.Success.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: OctoObjectServiceProto.PutReplyResponse.Success.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OctoObjectServiceProto.PutReplyResponse.Success = _builder.build()

        /**
         * reply is a message field with presence. An unset reply reads as the OctoObject default
         * instance, so use hasReply to tell unset from empty.
         */
        var reply: GrpcModelProto.OctoObject
                @JvmName("getReply")
                get() = _builder.getReply()
                @JvmName("setReply")
                set(value) {
                    _builder.setReply(value)
                }
        /**
         * After this call, hasReply is false and reply reads as the default instance again.
         */
        fun clearReply() {
            _builder.clearReply()
            }
        /**
         * @return Whether the reply field is set.
         */
        fun hasReply(): Boolean {
            return _builder.hasReply()
        }
    }
}

    /**
     * Builds a Fail the same way as success. An empty block yields a Fail with no errors.
     */
    @kotlin.jvm.JvmName("_initializefail")
    inline fun fail(block: PutReplyResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutReplyResponse.Fail =
            PutReplyResponseKt.FailKt.Dsl._create(OctoObjectServiceProto.PutReplyResponse.Fail.newBuilder()).apply { block() }._build()

    /**
     * Holds the Fail Dsl, mirroring SuccessKt.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
            private val _builder: OctoObjectServiceProto.PutReplyResponse.Fail.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: OctoObjectServiceProto.PutReplyResponse.Fail.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OctoObjectServiceProto.PutReplyResponse.Fail = _builder.build()

         /**
          * Each read returns a new DslList wrapper over the builder's current error list. The
          * ErrorsProxy type argument makes the add, plusAssign, set and clear extensions below
          * apply only to this list.
          */
         val errors: com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getErrorsList()
                )
        /**
         * @param value The errors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addErrors")
        fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.add(value: OctoObjectServiceProto.PutReplyResponse.Error) {
            // Appends at the end, so adding a and then b leaves errors as [a, b] in that order.
            _builder.addErrors(value)
        }
        /**
         * @param value The errors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignErrors")
        inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.plusAssign(value: OctoObjectServiceProto.PutReplyResponse.Error) {
            // Lets errors += e append one error by delegating to add.
            add(value)
        }
        /**
         * @param values The errors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllErrors")
        fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.addAll(values: kotlin.collections.Iterable<OctoObjectServiceProto.PutReplyResponse.Error>) {
            // Appends each element of values in iteration order. With one error already present
            // and two given, errors ends up with three.
            _builder.addAllErrors(values)
        }
        /**
         * @param values The errors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllErrors")
        inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<OctoObjectServiceProto.PutReplyResponse.Error>) {
            // Overloads += for a collection, so errors += listOf(a, b) delegates to addAll. The
            // parameter type selects this overload over the single-value form.
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The errors to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setErrors")
        operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.set(index: kotlin.Int, value: OctoObjectServiceProto.PutReplyResponse.Error) {
            // Replaces the element at index in place without changing the list size. The index
            // must lie in 0 until errors.size, for example 0 or 1 for a two-element list, or the
            // builder throws IndexOutOfBoundsException.
            _builder.setErrors(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearErrors")
        fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutReplyResponse.Error, PutReplyResponseKt.FailKt.Dsl.ErrorsProxy>.clear() {
            // Empties the whole errors list on the builder, so errors read afterwards has size
            // zero.
            _builder.clearErrors()
        }


        /**
         * A marker type with a private constructor that is never instantiated. It serves only as
         * the DslList type argument that ties the extensions above to the errors field.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}

    /**
     * Builds one Error from the block; the result is then added to a Fail through its errors list.
     */
    @kotlin.jvm.JvmName("_initializeerror")
    inline fun error(block: PutReplyResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutReplyResponse.Error =
            PutReplyResponseKt.ErrorKt.Dsl._create(OctoObjectServiceProto.PutReplyResponse.Error.newBuilder()).apply { block() }._build()

    /**
     * Holds the Error Dsl, mirroring SuccessKt and FailKt.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    object ErrorKt {
    // Wraps an Error builder that exposes a message text, a field enum and the details oneof.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
            private val _builder: OctoObjectServiceProto.PutReplyResponse.Error.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: OctoObjectServiceProto.PutReplyResponse.Error.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OctoObjectServiceProto.PutReplyResponse.Error = _builder.build()

        /**
         * A plain string with no has function. clearMessage resets it to the field's default.
         */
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

        /**
         * field and fieldValue are two views of the same enum field, so setting one changes what
         * the other reads. After fieldValue = n, field reads the constant numbered n, and
         * fieldValue can also hold a number the enum has no constant for.
         */
        var field: OctoObjectServiceProto.PutReplyResponse.Error.Field
                @JvmName("getField")
                get() = _builder.getField()
                @JvmName("setField")
                set(value) {
                    _builder.setField(value)
                }
        /**
         * Raw numeric value of the field enum.
         */
        var fieldValue: kotlin.Int
                @JvmName("getFieldValue")
                get() = _builder.getFieldValue()
                @JvmName("setFieldValue")
                set(value) {
                    _builder.setFieldValue(value)
                }
        /**
         * Clears the enum field, after which hasField returns false and both field and fieldValue
         * read the enum's default again.
         */
        fun clearField() {
            _builder.clearField()
            }
        /**
         * @return Whether the field field is set.
         */
        fun hasField(): Boolean {
            return _builder.hasField()
        }

        /**
         * Each message property from here on carries one error-details message. Reading an unset
         * one yields its default instance, so check the matching has function first.
         */
        var missingParent: CommonProto.ErrorDetails.MissingParent
                @JvmName("getMissingParent")
                get() = _builder.getMissingParent()
                @JvmName("setMissingParent")
                set(value) {
                    _builder.setMissingParent(value)
                }
        fun clearMissingParent() {
            _builder.clearMissingParent()
            }
        /**
         * @return Whether the missingParent field is set.
         */
        fun hasMissingParent(): Boolean {
            return _builder.hasMissingParent()
        }

        /**
         * Same get, set, has and clear pattern as missingParent, for a banned-word detail.
         */
        var bannedWordUsed: CommonProto.ErrorDetails.BannedWordUsed
                @JvmName("getBannedWordUsed")
                get() = _builder.getBannedWordUsed()
                @JvmName("setBannedWordUsed")
                set(value) {
                    _builder.setBannedWordUsed(value)
                }
        fun clearBannedWordUsed() {
            _builder.clearBannedWordUsed()
            }
        /**
         * @return Whether the bannedWordUsed field is set.
         */
        fun hasBannedWordUsed(): Boolean {
            return _builder.hasBannedWordUsed()
        }

        /**
         * Same pattern again, for a character-limit detail.
         */
        var maxCharLimitReached: CommonProto.ErrorDetails.MaxCharLimitReached
                @JvmName("getMaxCharLimitReached")
                get() = _builder.getMaxCharLimitReached()
                @JvmName("setMaxCharLimitReached")
                set(value) {
                    _builder.setMaxCharLimitReached(value)
                }
        fun clearMaxCharLimitReached() {
            _builder.clearMaxCharLimitReached()
            }
        /**
         * @return Whether the maxCharLimitReached field is set.
         */
        fun hasMaxCharLimitReached(): Boolean {
            return _builder.hasMaxCharLimitReached()
        }

        /**
         * Same pattern, for an empty-file detail.
         */
        var emptyFile: CommonProto.ErrorDetails.EmptyFile
                @JvmName("getEmptyFile")
                get() = _builder.getEmptyFile()
                @JvmName("setEmptyFile")
                set(value) {
                    _builder.setEmptyFile(value)
                }
        fun clearEmptyFile() {
            _builder.clearEmptyFile()
            }
        /**
         * @return Whether the emptyFile field is set.
         */
        fun hasEmptyFile(): Boolean {
            return _builder.hasEmptyFile()
        }

        /**
         * Same pattern, for a file-size detail.
         */
        var fileSizeTooBig: CommonProto.ErrorDetails.FileSizeTooBig
                @JvmName("getFileSizeTooBig")
                get() = _builder.getFileSizeTooBig()
                @JvmName("setFileSizeTooBig")
                set(value) {
                    _builder.setFileSizeTooBig(value)
                }
        fun clearFileSizeTooBig() {
            _builder.clearFileSizeTooBig()
            }
        /**
         * @return Whether the fileSizeTooBig field is set.
         */
        fun hasFileSizeTooBig(): Boolean {
            return _builder.hasFileSizeTooBig()
        }

        var badFileFormat: CommonProto.ErrorDetails.BadFileFormat
                @JvmName("getBadFileFormat")
                get() = _builder.getBadFileFormat()
                @JvmName("setBadFileFormat")
                set(value) {
                    _builder.setBadFileFormat(value)
                }
        fun clearBadFileFormat() {
            _builder.clearBadFileFormat()
            }
        /**
         * @return Whether the badFileFormat field is set.
         */
        fun hasBadFileFormat(): Boolean {
            return _builder.hasBadFileFormat()
        }

        /**
         * Same pattern, for an upload detail.
         */
        var uploadIssue: CommonProto.ErrorDetails.UploadIssue
                @JvmName("getUploadIssue")
                get() = _builder.getUploadIssue()
                @JvmName("setUploadIssue")
                set(value) {
                    _builder.setUploadIssue(value)
                }
        fun clearUploadIssue() {
            _builder.clearUploadIssue()
            }
        /**
         * @return Whether the uploadIssue field is set.
         */
        fun hasUploadIssue(): Boolean {
            return _builder.hasUploadIssue()
        }

        var emptyPublication: CommonProto.ErrorDetails.EmptyPublication
                @JvmName("getEmptyPublication")
                get() = _builder.getEmptyPublication()
                @JvmName("setEmptyPublication")
                set(value) {
                    _builder.setEmptyPublication(value)
                }
        fun clearEmptyPublication() {
            _builder.clearEmptyPublication()
            }
        /**
         * @return Whether the emptyPublication field is set.
         */
        fun hasEmptyPublication(): Boolean {
            return _builder.hasEmptyPublication()
        }

        /**
         * Same pattern, for a publication rate-limit detail.
         */
        var publicationRateLimitExceeded: CommonProto.ErrorDetails.PublicationRateLimitExceeded
                @JvmName("getPublicationRateLimitExceeded")
                get() = _builder.getPublicationRateLimitExceeded()
                @JvmName("setPublicationRateLimitExceeded")
                set(value) {
                    _builder.setPublicationRateLimitExceeded(value)
                }
        fun clearPublicationRateLimitExceeded() {
            _builder.clearPublicationRateLimitExceeded()
            }
        /**
         * @return Whether the publicationRateLimitExceeded field is set.
         */
        fun hasPublicationRateLimitExceeded(): Boolean {
            return _builder.hasPublicationRateLimitExceeded()
        }

        /**
         * Reports which member of the details oneof is set, if any, and reads DETAILS_NOT_SET on a
         * fresh builder. Check it before reading a details property to know which value is
         * meaningful.
         */
        val detailsCase: OctoObjectServiceProto.PutReplyResponse.Error.DetailsCase
                @JvmName("getDetailsCase")
                get() = _builder.getDetailsCase()
        /**
         * Clears the value of the 'details' oneof on the builder.
         * This clears both the currently set case and its associated value.
         */
        fun clearDetails() {
            // Clears whichever details member is active in one call, whereas a member's own clear
            // function affects only that member.
            _builder.clearDetails()
        }
    }
}
}
