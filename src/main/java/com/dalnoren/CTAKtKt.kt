/*
 * Creates a CTA from an empty builder or edits a copy of an existing CTA via toBuilder, in both
 * cases running the block against CTAKt.Dsl.
 */
@file:kotlin.jvm.JvmName("CTAKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializecTA")
public inline fun cTA(block: com.dalnoren.CTAKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.CTA =
  com.dalnoren.CTAKt.Dsl._create(com.dalnoren.GrpcModelProto.CTA.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public
    inline
    fun com.dalnoren.GrpcModelProto.CTA.copy(block: com.dalnoren.CTAKt.Dsl.() -> Unit):
    com.dalnoren.GrpcModelProto.CTA =
  com.dalnoren.CTAKt.Dsl._create(this.toBuilder()).apply { block() }._build()
