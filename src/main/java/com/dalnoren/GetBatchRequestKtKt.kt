/*
 * getBatchRequest starts from an empty builder. copy starts from toBuilder of an existing message,
 * so requests added in the block go after the ones already there.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetBatchRequest")
public inline fun getBatchRequest(block: com.dalnoren.GetBatchRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBatchRequest =
  com.dalnoren.GetBatchRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetBatchRequest.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.GetBatchRequest.copy(block: com.dalnoren.GetBatchRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBatchRequest =
  com.dalnoren.GetBatchRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
