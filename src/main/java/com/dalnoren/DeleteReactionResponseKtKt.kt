/*
 * Creates DeleteReactionResponse messages with a DSL block, starting from a fresh builder for a
 * new message or from toBuilder for a modified copy, then building.
 */
package com.dalnoren

/**
 * JvmName gives the compiled method a distinct JVM name, while Kotlin callers still use
 * deleteReactionResponse.
 */
@kotlin.jvm.JvmName("_initializedeleteReactionResponse")
inline fun deleteReactionResponse(block: com.dalnoren.DeleteReactionResponseKt.Dsl.() -> Unit): ReactionServiceProto.DeleteReactionResponse =
    com.dalnoren.DeleteReactionResponseKt.Dsl._create(ReactionServiceProto.DeleteReactionResponse.newBuilder())
        .apply { block() }._build()
inline fun ReactionServiceProto.DeleteReactionResponse.copy(block: com.dalnoren.DeleteReactionResponseKt.Dsl.() -> Unit): ReactionServiceProto.DeleteReactionResponse =
    com.dalnoren.DeleteReactionResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
