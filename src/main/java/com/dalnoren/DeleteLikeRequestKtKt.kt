/*
 * Entry points that build a ReactionServiceProto.DeleteLikeRequest, either new or copied, by
 * running a block on DeleteLikeRequestKt.Dsl. The JvmName gives Java callers a separate name for
 * the builder function.
 */
@file:kotlin.jvm.JvmName("DeleteLikeRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteLikeRequest")
inline fun deleteLikeRequest(block: DeleteLikeRequestKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.DeleteLikeRequest =
  DeleteLikeRequestKt.Dsl._create(ReactionServiceProto.DeleteLikeRequest.newBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.DeleteLikeRequest.copy(block: DeleteLikeRequestKt.Dsl.() -> Unit): ReactionServiceProto.DeleteLikeRequest =
    DeleteLikeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
