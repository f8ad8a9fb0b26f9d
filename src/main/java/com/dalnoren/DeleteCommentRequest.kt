/*
 * Builds DeleteCommentRequest messages with a DSL, starting either from an empty builder or,
 * through copy, from an existing message's toBuilder(); the block sets fields and _build() returns
 * the result.
 */
@file:kotlin.jvm.JvmName("DeleteCommentRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializedeleteCommentRequest")
public inline fun deleteCommentRequest(block: com.dalnoren.DeleteCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest =
  com.dalnoren.DeleteCommentRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged; only the returned message reflects what the block set.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest.copy(block: com.dalnoren.DeleteCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest =
  com.dalnoren.DeleteCommentRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
