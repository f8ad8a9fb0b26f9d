/*
 * Creates DeleteReplyRequest messages, for example deleteReplyRequest { octoObjectId = id }, by
 * applying the block to a builder and building it.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteReplyRequest")
inline fun deleteReplyRequest(block: com.dalnoren.DeleteReplyRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.DeleteReplyRequest =
    com.dalnoren.DeleteReplyRequestKt.Dsl._create(OctoObjectServiceProto.DeleteReplyRequest.newBuilder())
        .apply { block() }._build()
/**
 * The receiver is left unchanged, because the block edits a builder seeded from it.
 */
inline fun OctoObjectServiceProto.DeleteReplyRequest.copy(block: com.dalnoren.DeleteReplyRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.DeleteReplyRequest =
    com.dalnoren.DeleteReplyRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
