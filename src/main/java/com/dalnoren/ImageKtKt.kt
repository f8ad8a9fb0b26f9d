@file:JvmName("ImageKtKt")

package com.dalnoren

/**
 * Builds a [GrpcModelProto.Image] by applying [block] to a fresh builder DSL.
 *
 * @param block A lambda to configure the [GrpcModelProto.Image]
 */
@kotlin.jvm.JvmName("_initializeimage")
public inline fun image(block: ImageKt.Dsl.() -> Unit): GrpcModelProto.Image =
  ImageKt.Dsl._create(GrpcModelProto.Image.newBuilder()).apply { block() }._build()
/**
 * Copies this [GrpcModelProto.Image], applying [block] to a builder DSL started from it.
 *
 * @param block A lambda to configure the [GrpcModelProto.Image]
 */
public inline fun GrpcModelProto.Image.copy(block: ImageKt.Dsl.() -> Unit): GrpcModelProto.Image =
  ImageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
