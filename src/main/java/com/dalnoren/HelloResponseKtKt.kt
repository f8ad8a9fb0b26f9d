@file:JvmName("HelloResponseKtKt")

package com.dalnoren

/**
 * Builds a [BasicServiceProto.HelloResponse] by applying [block] to a fresh builder DSL.
 *
 * @param block A lambda to configure the [BasicServiceProto.HelloResponse]
 */
@kotlin.jvm.JvmName("_initializehelloResponse")
public inline fun helloResponse(block: HelloResponseKt.Dsl.() -> Unit): BasicServiceProto.HelloResponse =
  HelloResponseKt.Dsl._create(BasicServiceProto.HelloResponse.newBuilder()).apply { block() }._build()
/**
 * Copies this [BasicServiceProto.HelloResponse], applying [block] to a builder DSL started from it.
 *
 * @param block A lambda to configure the [BasicServiceProto.HelloResponse]
 */
public inline fun BasicServiceProto.HelloResponse.copy(block: HelloResponseKt.Dsl.() -> Unit): BasicServiceProto.HelloResponse =
  HelloResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
