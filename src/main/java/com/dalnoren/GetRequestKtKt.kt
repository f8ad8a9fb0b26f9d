/*
 * Entry points that turn a GetRequestKt.Dsl block into a GetRequest, either new or derived from an
 * existing request.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetRequest")
public inline fun getRequest(block: com.dalnoren.GetRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetRequest =
  com.dalnoren.GetRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetRequest.newBuilder()).apply { block() }._build()
/**
 * Hidden from Java by JvmSynthetic. It edits a toBuilder() copy and leaves the receiver unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.GetRequest.copy(block: com.dalnoren.GetRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetRequest =
  com.dalnoren.GetRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
