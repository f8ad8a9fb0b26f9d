/*
 * Runs a Dsl block against a builder and returns a finished GetResponse, and adds null-returning
 * readers for its message fields. getResponse starts from an empty builder, and copy starts from
 * toBuilder, leaving the source message unchanged.
 */
@file:kotlin.jvm.JvmName("GetResponseKtKt")

package com.dalnoren

/**
 * Constructs a new [GetResponse] using the [GetResponseKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializegetResponse")
inline fun getResponse(block: GetResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetResponse =
  GetResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.GetResponse.copy(block: GetResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetResponse =
  GetResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders; a response built with only octoObjectId set gives null here
 * rather than an empty OctoObject.
 */
inline val com.dalnoren.OctoObjectServiceProto.GetResponseOrBuilder.octoObjectOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasOctoObject()) getOctoObject() else null

inline val com.dalnoren.OctoObjectServiceProto.GetResponseOrBuilder.aggregateOrNull: com.dalnoren.GrpcModelProto.Aggregate?
  get() = if (hasAggregate()) getAggregate() else null

inline val com.dalnoren.OctoObjectServiceProto.GetResponseOrBuilder.requesterCtxOrNull: com.dalnoren.GrpcModelProto.RequesterCtx?
  get() = if (hasRequesterCtx()) getRequesterCtx() else null
