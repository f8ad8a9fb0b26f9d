package com.dalnoren

/**
 * Each Dsl wraps one mutable BanUserRequest builder. Nothing becomes an immutable message until
 * _build runs at the end of banUserRequest or copy.
 */
public object BanUserRequestKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: UserServiceProto.BanUserRequest.Builder
    ) {
        public companion object {
            /**
             * _create and _build are PublishedApi because the inline builders call them from
             * inside caller code. Renaming or removing them breaks callers that have already
             * inlined those builders.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserServiceProto.BanUserRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.BanUserRequest = _builder.build()

        /**
         * User ID to ban
         */
        public var userId: kotlin.String
            @JvmName("getUserId")
            get() = _builder.getUserId()
            @JvmName("setUserId")
            set(value) {
                _builder.setUserId(value)
            }
        /**
         * <pre>
         * User ID to ban
         * </pre>
         */
        public fun clearUserId() {
            _builder.clearUserId()
        }

        /**
         * List of reason codes for the ban
         */
        public val reasons: com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>
            /**
             * Each read wraps the builder's current list. Changes go through the add, set and
             * clear extensions below, which write to the builder.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getReasonsList()
            )

        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         *
         * @param value The reasons to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addReasons")
        public fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.add(value: GrpcModelProto.StatusReasonCode) {
            // Appends after existing entries. Duplicate codes are kept, and insertion order is
            // preserved.
            _builder.addReasons(value)
        }
        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         *
         * @param value The reasons to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignReasons")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.plusAssign(value: GrpcModelProto.StatusReasonCode) {
            // `reasons += code` inlines to add, so both forms append exactly one entry.
            add(value)
        }
        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         *
         * @param values The reasons to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllReasons")
        public fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.addAll(values: kotlin.collections.Iterable<GrpcModelProto.StatusReasonCode>) {
            _builder.addAllReasons(values)
        }
        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         *
         * @param values The reasons to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllReasons")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.plusAssign(values: kotlin.collections.Iterable<GrpcModelProto.StatusReasonCode>) {
            addAll(values)
        }
        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The reasons to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setReasons")
        public operator fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.set(index: kotlin.Int, value: GrpcModelProto.StatusReasonCode) {
            // Replaces an existing entry. The index must lie in 0 until the current size, because
            // nothing is appended here.
            _builder.setReasons(index, value)
        }
        /**
         * <pre>
         * List of reason codes for the ban
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearReasons")
        public fun com.google.protobuf.kotlin.DslList<GrpcModelProto.StatusReasonCode, ReasonsProxy>.clear() {
            // Removes every reason at once. There is no way to remove a single entry.
            _builder.clearReasons()
        }
        /**
         * ReasonsProxy is never instantiated. It only tags the DslList type, so these extensions
         * apply to reasons and to no other list.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker public class ReasonsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
