/*
 * Builds a ReactionServiceProto.DeleteLikeResponse from a fresh builder, or copies one through
 * toBuilder(). Since the Dsl has no setters, a copy always matches its source.
 */
@file:kotlin.jvm.JvmName("DeleteLikeResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("_initializedeleteLikeResponse")
inline fun deleteLikeResponse(block: DeleteLikeResponseKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.DeleteLikeResponse =
  DeleteLikeResponseKt.Dsl._create(ReactionServiceProto.DeleteLikeResponse.newBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.DeleteLikeResponse.copy(block: DeleteLikeResponseKt.Dsl.() -> Unit): ReactionServiceProto.DeleteLikeResponse =
    DeleteLikeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
