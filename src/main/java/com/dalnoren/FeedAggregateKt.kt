/*
 * Wraps a FeedAggregate builder so a Kotlin block can set the item id string and the nested
 * Aggregate message. The inline factories create the wrapper, run the block, then build, so the
 * block works on the builder only while it runs.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object FeedAggregateKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: FeedServiceProto.FeedAggregate.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: FeedServiceProto.FeedAggregate.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): FeedServiceProto.FeedAggregate = _builder.build()

        /**
         * Unlike aggregate, itemId has no has-method, so clearing it cannot be told apart from
         * setting it to its default.
         */
        var itemId: kotlin.String
            @JvmName("getItemId")
            get() = _builder.getItemId()
            @JvmName("setItemId")
            set(value) {
                _builder.setItemId(value)
            }
        fun clearItemId() {
            _builder.clearItemId()
        }

        /**
         * Assigning replaces the whole nested Aggregate; the getter returns a default instance
         * when unset, so check hasAggregate first.
         */
        var aggregate: GrpcModelProto.Aggregate
            @JvmName("getAggregate")
            get() = _builder.getAggregate()
            @JvmName("setAggregate")
            set(value) {
                _builder.setAggregate(value)
            }
        fun clearAggregate() {
            _builder.clearAggregate()
        }
        /**
         * @return Whether the aggregate field is set.
         */
        fun hasAggregate(): kotlin.Boolean {
            return _builder.hasAggregate()
        }
    }
}
