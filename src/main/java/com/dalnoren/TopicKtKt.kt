/*
 * Entry points that run a caller's block on a Topic builder and return the built message.
 */
@file:kotlin.jvm.JvmName("TopicKtKt")

package com.dalnoren

/**
 * The hyphen in the JVM name keeps Java source from calling it.
 */
@kotlin.jvm.JvmName("-initializetopic")
public inline fun topic(block: com.dalnoren.TopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Topic =
  com.dalnoren.TopicKt.Dsl._create(com.dalnoren.GrpcModelProto.Topic.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's fields and leaves this message unchanged.
 */
public inline fun com.dalnoren.GrpcModelProto.Topic.copy(block: com.dalnoren.TopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Topic =
  com.dalnoren.TopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()
