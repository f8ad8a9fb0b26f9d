@file:kotlin.jvm.JvmName("ReportContentRequestKtKt")

package com.dalnoren

/**
 * Construct a new [OctoObjectServiceProto.ReportContentRequest] using a DSL.
 * @param block A block of Kotlin code to populate the builder.
 */
@kotlin.jvm.JvmName("_initializereportContentRequest")
public inline fun reportContentRequest(block: com.dalnoren.ReportContentRequestKt.Dsl.() -> kotlin.Unit):
		OctoObjectServiceProto.ReportContentRequest =
  com.dalnoren.ReportContentRequestKt.Dsl._create(OctoObjectServiceProto.ReportContentRequest.newBuilder()).apply {
  block()
}._build()
/**
 * Codes added in the block append to the receiver's copied list rather than replacing it, and the
 * receiver stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun OctoObjectServiceProto.ReportContentRequest.copy(block: com.dalnoren.ReportContentRequestKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.ReportContentRequest =
  com.dalnoren.ReportContentRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
