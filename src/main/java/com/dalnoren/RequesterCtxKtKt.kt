/*
 * Entry points for building RequesterCtx messages, plus an accessor that returns null for an unset
 * field. requesterCtx starts from an empty builder and copy from this message's toBuilder; both
 * run the block on a Dsl before building.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializerequesterCtx")
inline fun requesterCtx(block: com.dalnoren.RequesterCtxKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.RequesterCtx =
  com.dalnoren.RequesterCtxKt.Dsl._create(com.dalnoren.GrpcModelProto.RequesterCtx.newBuilder()).apply { block() }._build()
inline fun com.dalnoren.GrpcModelProto.RequesterCtx.copy(block: com.dalnoren.RequesterCtxKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.RequesterCtx =
  com.dalnoren.RequesterCtxKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders because both implement RequesterCtxOrBuilder. For example,
 * with reactionCtx never assigned, hasReactionCtx is false, so this yields null instead of the
 * default instance.
 */
val com.dalnoren.GrpcModelProto.RequesterCtxOrBuilder.reactionCtxOrNull: com.dalnoren.GrpcModelProto.ReactionCtx?
  get() = if (hasReactionCtx()) getReactionCtx() else null
