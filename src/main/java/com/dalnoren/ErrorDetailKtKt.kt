/*
 * Provides the DSL entry point and copy extension for ErrorDetail messages.
 */
package com.dalnoren

/**
 * Error detail for magic link operations
 */
@kotlin.jvm.JvmName("-initializeerrorDetail")
inline fun errorDetail(block: ErrorDetailKt.Dsl.() -> Unit): MagicLinkServiceProto.ErrorDetail =
    ErrorDetailKt.Dsl._create(MagicLinkServiceProto.ErrorDetail.newBuilder()).apply { block() }._build()

/**
 * Returns a new ErrorDetail; the receiver is not modified.
 */
inline fun MagicLinkServiceProto.ErrorDetail.copy(block: ErrorDetailKt.Dsl.() -> Unit): MagicLinkServiceProto.ErrorDetail =
    ErrorDetailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
