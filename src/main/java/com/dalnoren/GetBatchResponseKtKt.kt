/*
 * Builds and copies GetBatchResponse messages through a Kotlin block that edits a wrapped builder
 * before it is built.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetBatchResponse")
public inline fun getBatchResponse(block: com.dalnoren.GetBatchResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBatchResponse =
  com.dalnoren.GetBatchResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetBatchResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so the receiver message stays unchanged and any field the block leaves
 * alone keeps its value.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetBatchResponse.copy(block: com.dalnoren.GetBatchResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetBatchResponse =
  com.dalnoren.GetBatchResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
