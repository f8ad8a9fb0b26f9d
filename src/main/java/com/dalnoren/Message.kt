/*
 * Builds Message values from a DSL block, and copies an existing Message by editing a builder copy
 * so the original stays unchanged.
 */
@file:kotlin.jvm.JvmName("MessageKtKt")

package com.dalnoren

/**
 * Begins from newBuilder, so every field starts at its default.
 */
@kotlin.jvm.JvmName("-initializemessage")
inline fun message(block: com.dalnoren.MessageKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Message =
  com.dalnoren.MessageKt.Dsl._create(com.dalnoren.GrpcModelProto.Message.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.dalnoren.Message`
 */
public inline fun com.dalnoren.GrpcModelProto.Message.copy(block: com.dalnoren.MessageKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Message =
  com.dalnoren.MessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
