/*
 * Creates DeletePostResponse messages, either new or copied from an existing one, by applying a
 * DSL block to a builder and building the result.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeletePostResponse")
inline fun deletePostResponse(block: com.dalnoren.DeletePostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.DeletePostResponse =
    com.dalnoren.DeletePostResponseKt.Dsl._create(OctoObjectServiceProto.DeletePostResponse.newBuilder())
        .apply { block() }._build()
/**
 * The message itself is immutable, so edits go to a builder made by toBuilder.
 */
inline fun OctoObjectServiceProto.DeletePostResponse.copy(block: com.dalnoren.DeletePostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.DeletePostResponse =
    com.dalnoren.DeletePostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
