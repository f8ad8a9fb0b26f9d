@file:kotlin.jvm.JvmName("ReportContentResponseKtKt")

package com.dalnoren

/**
 * Construct a new [OctoObjectServiceProto.ReportContentResponse] using a DSL.
 * @param block A block of Kotlin code to populate the builder.
 */
@kotlin.jvm.JvmName("_initializereportContentResponse")
public inline fun reportContentResponse(block: com.dalnoren.ReportContentResponseKt.Dsl.() -> kotlin.Unit):
		OctoObjectServiceProto.ReportContentResponse =
  com.dalnoren.ReportContentResponseKt.Dsl._create(OctoObjectServiceProto.ReportContentResponse.newBuilder()).apply { block()
}._build()
/**
 * This DSL exposes no fields, so the copy matches the receiver field for field, unknown fields
 * included.
 */
@kotlin.jvm.JvmSynthetic
public inline fun OctoObjectServiceProto.ReportContentResponse.copy(block: com.dalnoren.ReportContentResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.ReportContentResponse =
  com.dalnoren.ReportContentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
