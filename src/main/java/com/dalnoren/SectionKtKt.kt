/*
 * section fills a new builder through the block, and copy starts from the receiver's toBuilder(),
 * so the original Section is never changed.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializesection")
public inline fun section(block: com.dalnoren.SectionKt.Dsl.() -> kotlin.Unit): GrpcModelProto.Section =
  com.dalnoren.SectionKt.Dsl._create(GrpcModelProto.Section.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun GrpcModelProto.Section.copy(block: com.dalnoren.SectionKt.Dsl.() -> Unit): GrpcModelProto.Section =
  com.dalnoren.SectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
