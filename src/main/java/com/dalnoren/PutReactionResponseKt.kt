/*
 * Builds PutReactionResponse messages and their nested Success, Fail and Error messages through
 * Kotlin receiver blocks. Each Dsl class wraps one protobuf builder and forwards every property
 * read, write, clear and has-check straight to it, so whatever a block does lands in that builder.
 * The success, fail and error functions here all run the same three steps in order: wrap a fresh
 * builder with _create, apply the caller's block to the wrapper, then return _build(). A response
 * holds a result choice reported by resultCase, a Fail holds a list of Error entries, and each
 * Error has a message plus a details choice reported by detailsCase.
 */
package com.dalnoren

object PutReactionResponseKt {
    /**
     * The wrapper for the top-level response. The private constructor means instances come only
     * from _create, and _builder is a val, so each wrapper stays bound to one builder for its
     * whole life.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: ReactionServiceProto.PutReactionResponse.Builder
    ) {
        companion object {
            /**
             * PublishedApi lets the public inline builder functions call this internal factory
             * once they are inlined into other modules, and JvmSynthetic keeps it out of Java's
             * view.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ReactionServiceProto.PutReactionResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build() on the wrapped builder. The returned message is immutable, so later writes
         * through this wrapper change only the builder and never a message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ReactionServiceProto.PutReactionResponse = _builder.build()

        /**
         * Reading success while it is unset gives the Success default instance rather than null,
         * so use hasSuccess or resultCase to tell an unset field from an empty one.
         */
        var success: ReactionServiceProto.PutReactionResponse.Success
            @JvmName("getSuccess")
            get() = _builder.getSuccess()
            @JvmName("setSuccess")
            set(value) {
                _builder.setSuccess(value)
            }
        fun clearSuccess() {
            _builder.clearSuccess()
        }
        /**
         * @return Whether the success field is set.
         */
        fun hasSuccess(): kotlin.Boolean {
            return _builder.hasSuccess()
        }

        /**
         * Like success, reading fail while it is unset returns the Fail default instance, so
         * hasFail is the presence check.
         */
        var fail: ReactionServiceProto.PutReactionResponse.Fail
            @JvmName("getFail")
            get() = _builder.getFail()
            @JvmName("setFail")
            set(value) {
                _builder.setFail(value)
            }
        fun clearFail() {
            _builder.clearFail()
        }
        /**
         * @return Whether the fail field is set.
         */
        fun hasFail(): kotlin.Boolean {
            return _builder.hasFail()
        }

        /**
         * resultCase reports which member of the result choice the builder currently holds, or the
         * not-set case when there is none. clearResult empties the whole choice in one call, while
         * clearSuccess and clearFail each reset only their own field.
         */
        val resultCase: ReactionServiceProto.PutReactionResponse.ResultCase
            @JvmName("getResultCase")
            get() = _builder.getResultCase()
        fun clearResult() {
            _builder.clearResult()
        }
    }
    /**
     * Builds a standalone Success through the wrap, apply and build sequence. The hyphenated JVM
     * name is not a valid Java identifier, so only Kotlin callers reach it. Example: success {
     * hasTargetVideoContent = true } returns a Success with only that flag set.
     */
    @kotlin.jvm.JvmName("-initializesuccess")
    inline fun success(block: SuccessKt.Dsl.() -> Unit): ReactionServiceProto.PutReactionResponse.Success =
        SuccessKt.Dsl._create(ReactionServiceProto.PutReactionResponse.Success.newBuilder()).apply { block() }._build()
    object SuccessKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: ReactionServiceProto.PutReactionResponse.Success.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: ReactionServiceProto.PutReactionResponse.Success.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): ReactionServiceProto.PutReactionResponse.Success = _builder.build()

            /**
             * Reading reaction while it is unset returns the OctoObject default instance, so
             * hasReaction is the only presence check.
             */
            var reaction: GrpcModelProto.OctoObject
                @JvmName("getReaction")
                get() = _builder.getReaction()
                @JvmName("setReaction")
                set(value) {
                    _builder.setReaction(value)
                }
            fun clearReaction() {
                _builder.clearReaction()
            }
            /**
             * @return Whether the reaction field is set.
             */
            fun hasReaction(): kotlin.Boolean {
                return _builder.hasReaction()
            }

            /**
             * This flag tracks presence. After clearHasTargetVideoContent,
             * hasHasTargetVideoContent returns false, so a flag explicitly set to false can be
             * told apart from one never set.
             */
            var hasTargetVideoContent: kotlin.Boolean
                @JvmName("getHasTargetVideoContent")
                get() = _builder.getHasTargetVideoContent()
                @JvmName("setHasTargetVideoContent")
                set(value) {
                    _builder.setHasTargetVideoContent(value)
                }
            fun clearHasTargetVideoContent() {
                _builder.clearHasTargetVideoContent()
            }
            /**
             * @return Whether the hasTargetVideoContent field is set.
             */
            fun hasHasTargetVideoContent(): kotlin.Boolean {
                return _builder.hasHasTargetVideoContent()
            }
        }
    }
    /**
     * Builds one Fail. Its errors list starts empty and changes only through the list extensions
     * inside FailKt.Dsl.
     */
    @kotlin.jvm.JvmName("-initializefail")
    inline fun fail(block: FailKt.Dsl.() -> Unit): ReactionServiceProto.PutReactionResponse.Fail =
        FailKt.Dsl._create(ReactionServiceProto.PutReactionResponse.Fail.newBuilder()).apply { block() }._build()
    object FailKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: ReactionServiceProto.PutReactionResponse.Fail.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: ReactionServiceProto.PutReactionResponse.Fail.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): ReactionServiceProto.PutReactionResponse.Fail = _builder.build()

             /**
              * Each read wraps the builder's current errors list in a new DslList, which is only
              * read through. Every change goes through the extension functions below, which call
              * the builder directly. The ErrorsProxy type argument ties those extensions to this
              * list, so they do not apply to other lists with the same element type.
              */
             val errors: com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getErrorsList()
                )
            /**
             * @param value The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addErrors")
            fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.add(value: ReactionServiceProto.PutReactionResponse.Error) {
                // Appends one Error at the end, so after errors.add(a) and errors.add(b) the list
                // reads [a, b].
                _builder.addErrors(value)
            }
            /**
             * @param value The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignErrors")
            inline operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.plusAssign(value: ReactionServiceProto.PutReactionResponse.Error) {
                // Lets errors += e append a single Error by delegating to add.
                add(value)
            }
            /**
             * @param values The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllErrors")
            fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<ReactionServiceProto.PutReactionResponse.Error>) {
                // Appends the values in iteration order after the existing entries. An empty
                // iterable leaves the list unchanged.
                _builder.addAllErrors(values)
            }
            /**
             * @param values The errors to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllErrors")
            inline operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<ReactionServiceProto.PutReactionResponse.Error>) {
                // The Iterable overload of +=, so errors += listOf(a, b) appends both through
                // addAll.
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The errors to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setErrors")
            operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: ReactionServiceProto.PutReactionResponse.Error) {
                // Replaces the entry at index instead of inserting, so the length stays the same
                // and index must already exist. Example: [a, b] followed by errors[1] = c becomes
                // [a, c].
                _builder.setErrors(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearErrors")
            fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutReactionResponse.Error, ErrorsProxy>.clear() {
                // Removes every Error in one call, leaving an empty list.
                _builder.clearErrors()
            }

            /**
             * ErrorsProxy has a private constructor and no members. It serves only as the type
             * marker for the errors DslList.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @com.google.protobuf.kotlin.ProtoDslMarker
            class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
    }
    /**
     * Builds one Error, usually to append to a Fail, as in errors += error { ... } inside a fail
     * block.
     */
    @kotlin.jvm.JvmName("-initializeerror")
    inline fun error(block: ErrorKt.Dsl.() -> Unit): ReactionServiceProto.PutReactionResponse.Error =
        ErrorKt.Dsl._create(ReactionServiceProto.PutReactionResponse.Error.newBuilder()).apply { block() }._build()
    object ErrorKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: ReactionServiceProto.PutReactionResponse.Error.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: ReactionServiceProto.PutReactionResponse.Error.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): ReactionServiceProto.PutReactionResponse.Error = _builder.build()

            /**
             * message has no has-method, so clearMessage resets it to the string default, and an
             * unset message reads the same as one set to that default.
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
             * field and fieldValue read and write the same enum slot: field uses the enum constant
             * and fieldValue the raw number. If fieldValue is set to a number the enum does not
             * define, field reads back as UNRECOGNIZED.
             */
            var field: ReactionServiceProto.PutReactionResponse.Error.Field
                @JvmName("getField")
                get() = _builder.getField()
                @JvmName("setField")
                set(value) {
                    _builder.setField(value)
                }
            var fieldValue: kotlin.Int
                @JvmName("getFieldValue")
                get() = _builder.getFieldValue()
                @JvmName("setFieldValue")
                set(value) {
                    _builder.setFieldValue(value)
                }
            /**
             * hasField shows that this enum tracks presence, so after clearField the has-check
             * returns false even though the getter still returns an enum value.
             */
            fun clearField() {
                _builder.clearField()
            }
            /**
             * @return Whether the field field is set.
             */
            fun hasField(): kotlin.Boolean {
                return _builder.hasField()
            }

            /**
             * Reading missingParent while it is unset returns its default instance, so check
             * hasMissingParent or detailsCase first.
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
            fun hasMissingParent(): kotlin.Boolean {
                return _builder.hasMissingParent()
            }

            /**
             * detailsCase reports which member of the details choice is set, or the not-set case
             * when there is none. clearDetails empties that choice in one call.
             */
            val detailsCase: ReactionServiceProto.PutReactionResponse.Error.DetailsCase
                @JvmName("getDetailsCase")
                get() = _builder.getDetailsCase()
            fun clearDetails() {
                _builder.clearDetails()
            }
        }
    }
}
