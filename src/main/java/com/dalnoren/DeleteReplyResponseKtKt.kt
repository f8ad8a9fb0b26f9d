/*
 * Creates DeleteReplyResponse messages by running a DSL block on a new builder, or on one from
 * toBuilder to copy an existing message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteReplyResponse")
inline fun deleteReplyResponse(block: com.dalnoren.DeleteReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.DeleteReplyResponse =
    com.dalnoren.DeleteReplyResponseKt.Dsl._create(OctoObjectServiceProto.DeleteReplyResponse.newBuilder())
        .apply { block() }._build()
/**
 * Because the DSL sets no fields, the copy carries the receiver's content.
 */
inline fun OctoObjectServiceProto.DeleteReplyResponse.copy(block: com.dalnoren.DeleteReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.DeleteReplyResponse =
    com.dalnoren.DeleteReplyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
