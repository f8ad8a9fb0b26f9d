/*
 * Creates DeletePostRequest messages by running a caller's DSL block on a protobuf builder and
 * then building the message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeletePostRequest")
inline fun deletePostRequest(block: com.dalnoren.DeletePostRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.DeletePostRequest =
    com.dalnoren.DeletePostRequestKt.Dsl._create(OctoObjectServiceProto.DeletePostRequest.newBuilder())
        .apply { block() }._build()
/**
 * toBuilder starts from this message's fields, so the block edits a builder copy and the receiver
 * stays unchanged.
 */
inline fun OctoObjectServiceProto.DeletePostRequest.copy(block: com.dalnoren.DeletePostRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.DeletePostRequest =
    com.dalnoren.DeletePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
