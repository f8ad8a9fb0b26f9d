/*
 * Builds OctoObjectServiceProto.DeleteCommentResponse values through a block run on a Dsl wrapper,
 * either starting from an empty builder or from an existing message.
 */
@file:kotlin.jvm.JvmName("DeleteCommentResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteCommentResponse")
inline fun deleteCommentResponse(block: DeleteCommentResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.DeleteCommentResponse =
  DeleteCommentResponseKt.Dsl._create(OctoObjectServiceProto.DeleteCommentResponse.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder(), so the receiver stays unchanged and the block edits only the returned
 * copy.
 */
inline fun OctoObjectServiceProto.DeleteCommentResponse.copy(block: DeleteCommentResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.DeleteCommentResponse =
    DeleteCommentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
