/*
 * Entry points for building or copying FeedAggregate messages, plus a nullable accessor for the
 * aggregate field.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializefeedAggregate")
inline fun feedAggregate(block: FeedAggregateKt.Dsl.() -> Unit): FeedServiceProto.FeedAggregate =
    FeedAggregateKt.Dsl._create(FeedServiceProto.FeedAggregate.newBuilder()).apply { block() }._build()

inline fun FeedServiceProto.FeedAggregate.copy(block: FeedAggregateKt.Dsl.() -> Unit): FeedServiceProto.FeedAggregate =
    FeedAggregateKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Example: a message built without setting aggregate yields null here, whereas getAggregate would
 * return a default instance.
 */
val FeedServiceProto.FeedAggregateOrBuilder.aggregateOrNull: GrpcModelProto.Aggregate?
    get() = if (hasAggregate()) getAggregate() else null
