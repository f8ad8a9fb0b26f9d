/*
 * Creates DeleteRequest messages by applying a DSL block to a builder, either a new one or one
 * seeded by toBuilder from an existing message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteRequest")
inline fun deleteRequest(block: com.dalnoren.DeleteRequestKt.Dsl.() -> Unit): ReactionServiceProto.DeleteRequest =
    com.dalnoren.DeleteRequestKt.Dsl._create(ReactionServiceProto.DeleteRequest.newBuilder())
        .apply { block() }._build()
/**
 * Returns a new message, and the receiver stays unchanged.
 */
inline fun ReactionServiceProto.DeleteRequest.copy(block: com.dalnoren.DeleteRequestKt.Dsl.() -> Unit): ReactionServiceProto.DeleteRequest =
    com.dalnoren.DeleteRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
